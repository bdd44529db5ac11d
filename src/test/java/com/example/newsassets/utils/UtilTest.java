/*
 * Checks three Util helpers: the password MD5, which must equal what Md5.GetMD5Code gives for the
 * same text, the trimming of zeros in number text, and the user-name rule.
 */
package com.example.newsassets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {

    @Test
    public void passwordDigestNumberTextAndUserNameRules() {
        // 同一密码经 Util.md5 设置、经 Md5 校验：两者都是 UTF-8 文本的小写十六进制 MD5
        assertEquals("0659c7992e268962384eb17fafe88364", Util.md5("abc123456"));
        assertEquals(Util.md5("密码"), new Md5().GetMD5Code("密码"));
        assertEquals("a8105204604a0b11e916f3879aae3b0b", Util.md5("密码"));

        // Trailing zeros after a dot are dropped, then the dot itself if nothing follows it; text
        // with no dot, like "100", keeps its zeros.
        assertEquals("5", Util.subZeroAndDot("5.00"));
        assertEquals("1.23", Util.subZeroAndDot("1.2300"));
        assertEquals("100", Util.subZeroAndDot("100"));
        assertEquals("0.3704", Util.subZeroAndDot("0.3704"));

        // Six to twenty characters pass, while five or twenty-one fail, and a leading digit fails
        // even at a valid length.
        assertTrue(Util.isUserName("abc123"));
        assertTrue(Util.isUserName("a1234567890123456789"));
        assertFalse(Util.isUserName("1abcdef"));
        assertFalse(Util.isUserName("abc12"));
        assertFalse(Util.isUserName("a12345678901234567890"));
    }
}
