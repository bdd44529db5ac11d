package com.example.newsassets.bean;

public class BuyLoongListBean {
}
