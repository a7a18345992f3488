/*
 * Colours text in two passes, hex codes first and then the legacy & codes, returning the
 * translated string.
 */
package me.cozy.ichatmanager.ichatmanager.utils;

import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

/** Colours config text: &#RRGGBB and & codes. */
public class HexUtil {

    private static final Pattern HEX = Pattern.compile("&(#[0-9a-fA-F]{6})");

    public static String chat(String message) {
        // For example, &#FFAA00 becomes §x§F§F§A§A§0§0, as joinAndLeave expects.
        message = HEX.matcher(message).replaceAll(match -> ChatColor.of(match.group(1)).toString());
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
