/*
 * Draws a chat record button that, while expanded, paints a shadowed circle behind its image and,
 * during playback, a progress arc round its edge. The circle's radius grows from 0.3 to 1 times a
 * 30 dp base as the expand factor goes from 0 to 1. Expand and collapse animators write that
 * factor and onDraw reads it. Touches go to the QuickRecordView given by setRecordView, which must
 * be set before any touch: each press reports down and up. After a long press the button also
 * reports moves and a release, until the finger lifts or finishRecording is called.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import common.ui.widget.chat.header.image.button.HeaderButton
import common.ui.theme.util.ThemeColors
import com.pelretra.R

/**
 * Registers itself as its own touch, click and long-click listener in init, so replacing those
 * listeners from outside would cut off the record flow; outside callers use
 * setOnRecordClickListener instead.
 */
class QuickRecordButton : HeaderButton, View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(ctx: Context, attrs: AttributeSet?) {
        mRadius = ThemeColors.dp(ctx, 30f)
        // Read here while the expand factor is still 0, so the gradient spans 0.3 of the base
        // radius and is not rebuilt as the circle grows; with both stops the same color it fills
        // in one color.
        val radius = radius
        mGradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = LinearGradient(0f, radius, radius, radius,
                intArrayOf(
                    ThemeColors.color(ctx, R.color.gradient_stop),
                    ThemeColors.color(ctx, R.color.gradient_stop)
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP)
        }

        // A shadow of 16 px blur, 4 px down, drawn as a circle under the gradient circle in
        // onDraw.
        mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { setShadowLayer(16f, 0f, 4f, 0x33000000) }

        if (attrs != null) {
            val ta = ctx.obtainStyledAttributes(
                attrs,
                R.styleable.QuickRecordButton)
            // Index 0 of the styleable; -1 means the attribute is absent, and the image is then
            // left as the superclass set it.
            val imageResource = ta.getResourceId(0, -1)
            if (imageResource != -1) setTheImageResource(imageResource)

            ta.recycle()
        }

        setOnTouchListener(this)
        setOnClickListener(this)
        setOnLongClickListener(this)
    }

    private fun createExpandAnimator(): ValueAnimator {
        // Each call builds a fresh 150 ms animator whose updates set the expand factor and redraw.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DEFAULT_ANIMATION_DURATION_EXPAND
            interpolator = AccelerateInterpolator()
            addUpdateListener { applyExpandFraction(this@QuickRecordButton, it) }
        }
    }

    private fun createCollapseAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = DEFAULT_ANIMATION_DURATION_COLLAPSE
            interpolator = AccelerateInterpolator()
            addUpdateListener { applyCollapseFraction(this@QuickRecordButton, it) }
        }
    }

    private fun setTheImageResource(imageResource: Int) = setImageDrawable(AppCompatResources.getDrawable(context, imageResource))

    fun collapseButton() {
        mIsExpanded = false
        // Cancelling first keeps an expand and a collapse from both writing the expand factor at
        // once.
        mAnimator?.cancel()
        mAnimator = createCollapseAnimator().apply { start() }
    }

    fun expandButton() {
        mIsExpanded = true
        mAnimator?.cancel()
        mAnimator = createExpandAnimator().apply { start() }
    }

    private val radius: Float
        get() = mRadius * (MIN_EXPANDED_RADIUS_MULTIPLIER + 0.7f * mExpandedScaleFactor[0])

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Done on each attach, since only then does the parent chain exist.
        setClip(this)
    }

    private lateinit var recordView: QuickRecordView

    private var onRecordClickListener: (View) -> Unit = { }

    private var mAnimator: ValueAnimator? = null

    private var mIsExpanded: Boolean = false

    private var mRadius: Float = 0f

    private var mGradientPaint: Paint? = null
    private var mShadowPaint: Paint? = null

    /**
     * A one-element array used as a mutable slot that the companion's update functions write
     * through the button reference.
     */
    private val mExpandedScaleFactor = floatArrayOf(0f)

    override fun onClick(v: View) {
        onRecordClickListener(v)
    }

    override fun onDraw(canvas: Canvas) {
        // Circles are drawn only while mIsExpanded, and super.onDraw runs after them so the image
        // lands on top.
        if (mIsExpanded) {
            val cx = width / 2f
            val cy = height / 2f
            val radius = radius

            canvas.drawCircle(cx, cy, radius, mShadowPaint!!)

            canvas.drawCircle(cx, cy, radius, mGradientPaint!!)
        }
        super.onDraw(canvas)
    }

    private var listenForRecord: Boolean = false
    private lateinit var quickRecordButton: QuickRecordButton
    private lateinit var startEvent: MotionEvent

    override fun onLongClick(view: View?): Boolean {
        // Uses the view and event saved on ACTION_DOWN, so a long click with no prior down finds
        // them uninitialized; from here onTouch forwards moves and the release.
        listenForRecord = true
        recordView.onLongPress(quickRecordButton, startEvent)
        return true
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Saved for onLongClick, which the framework fires later without the event.
                quickRecordButton = v as QuickRecordButton
                startEvent = event
                recordView.onButtonDown(quickRecordButton, event)
            }
            MotionEvent.ACTION_UP -> {
                // Every lift reports onButtonUp, long press or not; the record release follows
                // below only if a long press started recording.
                recordView.onButtonUp()
            }
        }

        if (listenForRecord) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    recordView.onRecordMove(v as QuickRecordButton, event)
                }
                MotionEvent.ACTION_UP -> {
                    recordView.onRecordRelease()
                    listenForRecord = false
                }
            }
        }
        // Returning false before a long press leaves the event to the view's own handling, which
        // detects the click and long click. On the lift the flag is already cleared, so false is
        // returned then too.
        return listenForRecord
    }

    fun expandForRecord() = expandButton()

    fun scaleUp() {
        // Runs scaleX and scaleY together to 2x over 150 ms; scaleDown returns both to 1x the same
        // way.
        ObjectAnimator.ofFloat(this, "scaleY", 2f).let { it ->
            ObjectAnimator.ofFloat(this, "scaleX", 2f).let { scaleXAnimator ->
                AnimatorSet().apply {
                    duration = DEFAULT_ANIMATION_DURATION_EXPAND
                    interpolator = AccelerateDecelerateInterpolator()
                    playTogether(it, scaleXAnimator)
                    start()
                }
            }
        }
    }

    fun scaleDown() {
        ObjectAnimator.ofFloat(this, "scaleY", 1f).let { it ->
            ObjectAnimator.ofFloat(this, "scaleX", 1f).let { scaleXAnimator ->
                AnimatorSet().apply {
                    duration = DEFAULT_ANIMATION_DURATION_COLLAPSE
                    interpolator = AccelerateDecelerateInterpolator()
                    playTogether(it, scaleXAnimator)
                    start()
                }
            }
        }
    }

    fun collapseForRecord() = collapseButton()

    // Turns off clipping up the parent chain so the expanded circle can draw outside the button bounds
    fun setClip(v: View) {
        // A view with no parent ends the walk untouched; a parent that is not a View ends it after
        // that parent's own clipping is changed.
        if (v.parent == null) return

        if (v is ViewGroup) {
            v.clipChildren = false
            v.clipToPadding = false
        }

        if (v.parent is View) {
            setClip(v.parent as View)
        }
    }

    companion object {
        /**
         * Radius fraction at expand factor 0; the factor adds up to 0.7 more.
         */
        private const val MIN_EXPANDED_RADIUS_MULTIPLIER: Float = 0.3f

        private const val DEFAULT_ANIMATION_DURATION_EXPAND: Long = 150
        private const val DEFAULT_ANIMATION_DURATION_COLLAPSE: Long = 150

        private fun applyExpandFraction(button: QuickRecordButton, valueAnimator: ValueAnimator) {
            // The animated value, between 0 and 1, becomes the expand factor, and invalidate makes
            // onDraw read the new radius.
            button.mExpandedScaleFactor[0] = valueAnimator.animatedValue as Float
            button.invalidate()
        }

        private fun applyCollapseFraction(button: QuickRecordButton, valueAnimator: ValueAnimator) {
            button.mExpandedScaleFactor[0] = valueAnimator.animatedValue as Float
            button.invalidate()
        }
    }

    fun setOnRecordClickListener(onRecordClickListener: (View) -> Unit) {
        this.onRecordClickListener = onRecordClickListener
    }

    fun setRecordView(recordView: QuickRecordView) {
        this.recordView = recordView
    }

    /** Whether the screen point ([x], [y]), as MotionEvent's raw coordinates, is on this button. */
    fun containsPoint(x: Float, y: Float): Boolean {
        val location = IntArray(2)
        getLocationOnScreen(location)
        // Bounds are half-open: with the button at (100, 200) and 60 px wide, x = 159 is inside
        // and x = 160 is outside.
        return x >= location[0] && x < location[0] + width && y >= location[1] && y < location[1] + height
    }

    /**
     * Ends the press as the finger's release on the button would, for a release that another view
     * got.
     */
    fun finishRecording() {
        // Same order as ACTION_UP in onTouch; clearing the flag keeps a later lift from reporting
        // the release again.
        recordView.onButtonUp()
        if (listenForRecord) {
            recordView.onRecordRelease()
            listenForRecord = false
        }
    }

    /** Shows the playing state (the image's activated state) while [playing]. */
    fun setPlayPause(playing: Boolean) {
        isActivated = playing
    }

    /** Percent of the voice message played, drawn as an arc round the button. */
    private var playProgress = 0

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ThemeColors.dp(context, 2f)
        color = ThemeColors.color(context, R.color.gradient_stop)
    }

    /** The playback is at [progress] percent, [position] of [duration] ms. */
    fun updateProgress(progress: Int, duration: Int, position: Int) {
        playProgress = progress
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        // Drawn after super.draw, so the arc lies over everything the button draws, image and
        // circle included.
        super.draw(canvas)
        // At 0 percent no arc is drawn.
        if (playProgress > 0) {
            val inset = progressPaint.strokeWidth
            // Starts at -90°, the top, and sweeps clockwise 3.6° per percent: 25 gives 90° and 100
            // a full ring. Insetting by the stroke width keeps the stroke inside the view.
            canvas.drawArc(RectF(inset, inset, width - inset, height - inset), -90f, 3.6f * playProgress, false, progressPaint)
        }
    }
}
