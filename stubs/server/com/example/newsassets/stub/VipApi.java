/* Part of the API server stand-in (see ApiServer): the paths of VIP, customer service, promotion tasks and treasure boxes. */
package com.example.newsassets.stub;

class VipApi {
    static void register(ApiServer server) {
    }
}
