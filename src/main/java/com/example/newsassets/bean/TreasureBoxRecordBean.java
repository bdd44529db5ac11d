package com.example.newsassets.bean;

public class TreasureBoxRecordBean {
}
