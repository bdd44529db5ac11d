package com.example.newsassets.bean;

public class PurchaseInfoBean {
}
