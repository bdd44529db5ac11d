/* Part of the API server stand-in (see ApiServer): the paths of account and security: register, keys, mnemonic, phone, passwords. */
package com.example.newsassets.stub;

class AccountApi {
    static void register(ApiServer server) {
    }
}
