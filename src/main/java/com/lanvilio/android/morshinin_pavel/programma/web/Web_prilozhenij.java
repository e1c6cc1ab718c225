/*
 * Shows the asset page Web_prilozhenij.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_prilozhenij extends Web_page {
}
