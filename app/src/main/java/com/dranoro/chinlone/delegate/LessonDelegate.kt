/*
 * Lets a listener react when a lesson is tapped.
 */
package com.dranoro.chinlone.delegate

interface LessonDelegate {

    fun onTapLesson(lesson:String)
}
