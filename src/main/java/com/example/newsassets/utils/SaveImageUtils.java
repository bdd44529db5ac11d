/*
 * Declares an empty utility class with no fields or methods.
 */
package com.example.newsassets.utils;

public class SaveImageUtils {
}
