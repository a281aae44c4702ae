/*
 * Holds the API base URL and the chinlone endpoint path segment.
 */
package com.dranoro.chinlone.utils

const val BASE_URL = "https://api.lessons-host.example"
const val API_CHIN_LONE = "chinlone"
