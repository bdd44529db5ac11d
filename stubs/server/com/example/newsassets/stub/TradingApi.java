/* Part of the API server stand-in (see ApiServer): the paths of MCNY trading: orders, sell, pay, bank card. */
package com.example.newsassets.stub;

class TradingApi {
    static void register(ApiServer server) {
    }
}
