/*
 * Shows the asset page Web_sistema_ohlazdenij.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_sistema_ohlazdenij extends Web_page {
}
