/*
 * Shows the asset page Web_ventiljcii.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_ventiljcii extends Web_page {
}
