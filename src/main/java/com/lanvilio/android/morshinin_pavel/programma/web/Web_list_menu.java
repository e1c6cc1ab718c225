/*
 * Shows the asset page Web_list_menu.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_list_menu extends Web_page {
}
