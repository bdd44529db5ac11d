/* Part of the API server stand-in (see ApiServer): the paths of the "my" screens: invitations, bonuses, tasks, login log, news, profile, privacy. */
package com.example.newsassets.stub;

class MyApi {
    static void register(ApiServer server) {
    }
}
