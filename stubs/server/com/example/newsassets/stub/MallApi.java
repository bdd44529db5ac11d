/* Part of the API server stand-in (see ApiServer): the paths of mall, dragon nest and spacecraft. */
package com.example.newsassets.stub;

class MallApi {
    static void register(ApiServer server) {
    }
}
