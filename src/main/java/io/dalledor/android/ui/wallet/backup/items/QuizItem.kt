/*
 * Renders one question of the recovery-phrase quiz as a list row: the word number, four answer
 * buttons and a five-dot progress indicator. A button tap is passed to the listener, which returns
 * the resulting QuizState. A Wrong result stores the tapped index in wrongIndex and redraws the
 * row. On that redraw the button shows a red, shaking "wrong" mark, and a timer resets wrongIndex
 * to -1 and redraws again, restoring the normal look.
 */
package io.dalledor.android.ui.wallet.backup.items

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.material.button.MaterialButton
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemQuizBinding
import io.dalledor.android.domain.wallet.management.models.Quiz
import io.dalledor.android.domain.wallet.management.models.QuizState
import io.dalledor.android.extensions.color
import java.util.Timer
import java.util.TimerTask

/**
 * wrongIndex is -1 when no answer is marked wrong, otherwise 0 to 3 for the button to mark.
 */
class QuizItem(
    val quizItem: Quiz,
    val listener: VariantClickedListener,
    var wrongIndex: Int = -1
) : GroupieItem<Quiz, ItemQuizBinding>(quizItem) {

    interface VariantClickedListener {
        fun variantClicked(variant: Int): QuizState
    }

    /**
     * Holds the pending reset so a new wrong answer can cancel the previous one before it fires.
     */
    private var timer: Timer? = null

    override fun getLayout(): Int = R.layout.item_quiz
    override val bindingFactory: (View) -> ItemQuizBinding
        get() = ItemQuizBinding::bind

    /**
     * Reads variants at indices 0 to 3, so the quiz must supply at least four variants.
     */
    override fun bind(viewHolder: ItemQuizBinding, position: Int) {
        viewHolder.number.text = quizItem.wordNumber.toString()

        with(viewHolder.variantButton1) {
            handleButton(viewHolder, this, quizItem.variants[0], 0)
        }

        with(viewHolder.variantButton2) {
            handleButton(viewHolder, this, quizItem.variants[1], 1)
        }

        with(viewHolder.variantButton3) {
            handleButton(viewHolder, this, quizItem.variants[2], 2)
        }

        with(viewHolder.variantButton4) {
            handleButton(viewHolder, this, quizItem.variants[3], 3)
        }

        makeIndicator(viewHolder, quizItem.quizIndex)
    }

    /**
     * Fills exactly one dot when quizIndex is 0 to 4, for example quizIndex 2 fills the third dot;
     * any other value leaves all five empty.
     */
    private fun makeIndicator(viewHolder: ItemQuizBinding, quizIndex: Int) {
        arrayOf(
            viewHolder.circle1,
            viewHolder.circle2,
            viewHolder.circle3,
            viewHolder.circle4,
            viewHolder.circle5
        ).forEachIndexed { i, view ->
            if (quizIndex == i) {
                view.setImageResource(R.drawable.secondary_circle)
            } else {
                view.setImageResource(R.drawable.circle_code_empty_pf_lockscreen)
            }
        }
    }

    private fun handleButton(
        viewHolder: ItemQuizBinding,
        button: MaterialButton,
        text: String,
        variantIndex: Int
    ) {
        // Every non-wrong button has its colours and text set again, because recycled views may
        // still show a previous wrong mark.
        if (wrongIndex == variantIndex) {
            handleWrongState(viewHolder, button)
        } else {
            button.setBackgroundColor(viewHolder.context().color(R.color.colorPrimaryBackground))
            button.setTextColor(viewHolder.context().color(R.color.colorPrimary))
            button.text = text
        }

        // Only a Wrong result changes this row; any other state is left for the listener to act
        // on.
        button.setOnClickListener {
            if (listener.variantClicked(variantIndex) == QuizState.Wrong) {
                wrongIndex = variantIndex
                notifyChanged()
            }
        }
    }

    private fun handleWrongState(viewHolder: ItemQuizBinding, button: MaterialButton) {
        button.setBackgroundColor(viewHolder.context().color(R.color.colorNegativeBackground))
        button.setTextColor(viewHolder.context().color(R.color.colorNegativeRegular))
        button.setText(R.string.wrong)
        button.startAnimation(AnimationUtils.loadAnimation(viewHolder.context(), R.anim.shake))

        // Clear the wrong mark after a short delay and redraw on the main thread
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    // Stops this one-shot timer's thread once the task runs.
                    newTimer.cancel()
                    wrongIndex = -1
                    // The task runs on the timer's background thread, so the redraw is posted to
                    // the main thread.
                    Handler(Looper.getMainLooper()).post {
                        notifyChanged()
                    }
                }
            },
            1500
        )
    }
}
