/* Part of the API server stand-in (see ApiServer): the paths of the start: assets, games, web page (MainActivity area). */
package com.example.newsassets.stub;

class MainApi {
    static void register(ApiServer server) {
    }
}
