/*
 * Emoji panel that inflates its layout and reads the `ease_emojiconColumns` attribute, defaulting
 * to 6. It sets up a 6-column grid with 10dp horizontal spacing. When `initEmoji` receives groups,
 * the data-binding adapter shows the emojis of the first group only. Emoji taps and the delete
 * icon are forwarded to `listener`. `notifyEmojiChanged` refreshes the whole adapter.
 */
package com.elnoza.social.easemob

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elnoza.social.R
import com.elnoza.social.databinding.ItemEmojiBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.utils.addSpace
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.view.decorations.GridSpaceDecoration
import kotlinx.android.synthetic.main.ease_widget_emojicon.view.*

/**
 * 表情bar
 *
 */
class EaseEmojiconMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EaseEmojiconMenuBase(context, attrs, defStyleAttr) {
    private var emojiconColumns = 0
    private val mAdapter = createDataBingAdapter()

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.ease_widget_emojicon, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EaseEmojiconMenu)
        emojiconColumns = typedArray.getInt(R.styleable.EaseEmojiconMenu_ease_emojiconColumns, 6)
        // Recycled right after reading, because the typed array is a shared resource.
        typedArray.recycle()
        rvEmoji.layoutManager = GridLayoutManager(context, 6)
        rvEmoji.addItemDecoration(GridSpaceDecoration().setHorizontalSpace(dpToPx(10)).setColumnCount(6))

        rvEmoji.adapter = mAdapter
        ivDelete.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                listener?.onDeleteImageClicked()
            }
        })
    }

    override fun initEmoji(groupEntities: MutableList<out EaseEmojiconGroupEntity>) {
        super.initEmoji(groupEntities)
        // With an empty list nothing is bound, and the grid keeps its earlier items.
        if (groupEntities.isNotEmpty()) {
            mAdapter.onBind {
                // The first group's emojicon list is spread into the varargs, and each row's click
                // passes its own `EaseEmojicon`.
                bindData<EaseEmojicon>(
                    R.layout.item_emoji,
                    null, { viewDataBinding, _, data ->
                        (viewDataBinding as? ItemEmojiBinding)?.run {
                            tvEmoji.text = data.emojiText
                            tvEmoji.setOnClickListener {
                                listener?.onExpressionClicked(data)
                            }
                        }
                    },
                    *groupEntities[0].emojiconList.toTypedArray()
                )
                addSpace(50)
            }
        }
    }

    override fun notifyEmojiChanged() {
        super.notifyEmojiChanged()
        // Base handling runs first, then every row is rebound.
        mAdapter.notifyDataSetChanged()
    }
}
