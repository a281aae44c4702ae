/*
 * Lets a listener react when a category button is tapped.
 */
package com.dranoro.chinlone.delegate

interface CategoryDelegate {
    fun onTapCategoryButton(data:String)
}
