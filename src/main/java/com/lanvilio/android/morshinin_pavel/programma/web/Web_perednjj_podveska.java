/*
 * Shows the asset page Web_perednjj_podveska.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_perednjj_podveska extends Web_page {
}
