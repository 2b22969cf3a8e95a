/*
 * Keeps the whole text in fullText and routes every setText through shownText. shownText cuts the
 * text to PART_LENGTH × (readMoreTimes + 1) characters and appends a clickable read-more or
 * read-less label. A click changes readMoreTimes, re-renders, then tells the listener.
 * setReadMoreTimes sets the count from outside, for instance to one that a listener reported
 * earlier, and re-renders.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelretra.R

/**
 * A message text that shows a long text a part at a time: [PART_LENGTH] characters more for each
 * tap on "read more" (the read-more times), and all of it collapses again on "read less". The links
 * need a LinkMovementMethod, which the holders set.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnReadMoreListener {
        fun onReadMoreTimesChanged(readMoreTimes: Int)
    }

    interface OnReadLessListener {
        /**
         * Its argument is always 0, since read less resets the count before calling.
         */
        fun onReadLessTimesChanged(readMoreTimes: Int)
    }

    private var fullText: CharSequence = ""
    private var readMoreTimes = 0
    private var onReadMoreListener: OnReadMoreListener? = null
    private var onReadLessListener: OnReadLessListener? = null

    // TextView's constructor sets a text before this class's fields exist: that one is shown as is.
    private var ready = false

    /**
     * Takes over the text that the superclass constructor set, which setText let through untouched
     * while ready was false.
     */
    init {
        fullText = text
        ready = true
    }

    fun setReadMoreTimes(times: Int) {
        readMoreTimes = times
        setText(fullText, BufferType.SPANNABLE)
    }

    fun setOnReadMoreListener(listener: OnReadMoreListener?) {
        onReadMoreListener = listener
    }

    fun setOnReadLessListener(listener: OnReadLessListener?) {
        onReadLessListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready) return super.setText(text, type)
        fullText = text ?: ""
        super.setText(shownText(), BufferType.SPANNABLE)
    }

    private fun shownText(): CharSequence {
        // For 1,200 characters: count 0 shows 500 with read more, count 1 shows 1,000, and count 2
        // reaches 1,500, so all 1,200 show with read less.
        val shownLength = PART_LENGTH * (readMoreTimes + 1)
        return when {
            // Strictly greater, so a text of exactly shownLength is not cut.
            fullText.length > shownLength -> SpannableStringBuilder(fullText, 0, shownLength).append("… ")
                .appendLink(R.string.txt_read_more) {
                    // The count changes before re-rendering, and the listener hears of it after.
                    readMoreTimes++
                    setText(fullText, BufferType.SPANNABLE)
                    onReadMoreListener?.onReadMoreTimesChanged(readMoreTimes)
                }
            readMoreTimes > 0 -> SpannableStringBuilder(fullText).append(" ")
                .appendLink(R.string.txt_read_less) {
                    readMoreTimes = 0
                    setText(fullText, BufferType.SPANNABLE)
                    onReadLessListener?.onReadLessTimesChanged(readMoreTimes)
                }
            else -> fullText
        }
    }

    private fun SpannableStringBuilder.appendLink(label: Int, onClick: () -> Unit): SpannableStringBuilder {
        val start = length
        append(context.getString(label))
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private companion object {
        const val PART_LENGTH = 500
    }
}
