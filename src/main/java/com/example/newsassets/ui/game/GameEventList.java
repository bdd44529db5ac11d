/*
 * Holds event types: getGameAddr carries one GameBean, set in its constructor as a public field.
 */
package com.example.newsassets.ui.game;

import com.example.newsassets.bean.GameBean;

public class GameEventList {
    public static class getGameAddr {//游戏地址
        public GameBean gameBean;

        public getGameAddr(GameBean gameBean) {
            this.gameBean = gameBean;
        }
    }


}
