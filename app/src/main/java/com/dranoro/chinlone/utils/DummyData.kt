/*
 * Fixed list of three mipmap image IDs; the first one appears twice.
 */
package com.dranoro.chinlone.utils

import com.dranoro.chinlone.R

val chinLoneAds = listOf(
      R.mipmap.chinlone_carousel,
    R.mipmap.chinelone_ads2,
    R.mipmap.chinlone_carousel
)
