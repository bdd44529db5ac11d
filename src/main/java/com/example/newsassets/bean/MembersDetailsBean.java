/*
 * Declares an empty class; it has no fields and no methods.
 */
package com.example.newsassets.bean;

public class MembersDetailsBean {
}
