package com.example.newsassets.bean;

public class UserTaskBean {
}
