/* Part of the API server stand-in (see ApiServer): the paths of wallet: withdraw, recharge, coins, finance log, buy 龙晶, exchange. */
package com.example.newsassets.stub;

class WalletApi {
    static void register(ApiServer server) {
    }
}
