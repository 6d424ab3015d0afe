/*
 * Builds the chat input bar from a data-bound layout and passes user actions on to `listener`.
 * `mModel` is bound into the layout, and the click, touch and text listeners below update its
 * input, voice and emoji state. Typed text leaves through the send button or the keyboard's send
 * action, and both clear the field. Emoji panel callbacks put text into the same `etMessage`.
 * Hiding the keyboard runs the base behaviour first. Showing it is posted to the main looper.
 */
package com.elnoza.social.easemob

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.databinding.EaseWidgetChatPrimaryMenuBinding
import com.elnoza.social.utils.KeyboardUtil
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.hideKeyBoard
import com.hyphenate.util.EMLog

/**
 * 主功能bar，包括切换语音按钮，表情按钮，增加菜单栏按钮，输入框以及发送按钮
 *
 */
open class EaseChatPrimaryMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EaseChatPrimaryMenuBase(context, attrs, defStyleAttr) {

    /**
     * Shared state for the layout: `inputObservable` follows whether the field is empty,
     * `voiceObservable` switches voice mode on and off, and `setEmoji` follows the emoji icon.
     */
    private val mModel = ChatInputModel()
    /**
     * Nullable, so every access uses safe calls; if the binding is null, no listeners are attached
     * and the overrides do nothing.
     */
    private var mDataBinding: EaseWidgetChatPrimaryMenuBinding? = null

    /**
     * Runs after `mModel` is initialised, because it is declared before this block, so the binding
     * never sees an uninitialised model.
     */
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        mDataBinding = UIScope.getDataBinding<EaseWidgetChatPrimaryMenuBinding>(
            context, R.layout.ease_widget_chat_primary_menu, this
        )
        mDataBinding?.model = mModel
        // Applies the model to the views at once rather than on the next frame.
        mDataBinding?.executePendingBindings()
        //输入框监听
        mDataBinding?.etMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, typing "a" sets true and deleting back to "" sets false.
                mModel.inputObservable.set(!TextUtils.isEmpty(s))
                //通知接收方输入了文字
                listener?.onTyping(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        //设置编辑框的回车事件，这里的回车是软键盘右下角的发送按钮事件
        mDataBinding?.etMessage?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                EMLog.i("EaseChatPrimaryMenu", "actionId: $actionId")
                var send = false
                // Matches the keyboard's send action or a hardware Enter key-down, so Enter's
                // key-up does not send a second time; returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
                ) {
                    // The text is read before the field is cleared; unlike the send button, an
                    // empty string is still passed to `onSendBtnClicked`.
                    val s: String = mDataBinding?.etMessage?.text?.toString() ?: ""
                    mDataBinding?.etMessage?.setText("")
                    //发送消息
                    listener.onSendBtnClicked(s)
                    send = true
                }
                return send
            }
        })
        mDataBinding?.tvVoice?.setOnTouchListener { v, event ->
            if (listener != null) {
                // The voice label's touch handling is left entirely to the listener; with no
                // listener, false lets the view handle the touch itself.
                return@setOnTouchListener listener.onPressToSpeakBtnTouch(v, event)
            }
            return@setOnTouchListener false
        }
        //点击发送
        mDataBinding?.btnSend?.setOnClickListener {
            val s: String? = mDataBinding?.etMessage?.text?.toString()
            // The field is cleared even when empty, but the listener is only notified for
            // non-empty text.
            mDataBinding?.etMessage?.setText("")
            if (!TextUtils.isEmpty(s)) {
                listener?.onSendBtnClicked(s)
            }
        }
        //点击语音
        mDataBinding?.btnVoice?.setOnClickListener {
            // Entering voice mode also hides the keyboard, before the listener is told.
            mModel.voiceObservable.set(true)
            hideKeyboard()
            if (listener != null) {
                listener?.onToggleVoiceBtnClicked()
            }
        }
        //点击键盘
        mDataBinding?.btnKeyBoard?.setOnClickListener {
            mModel.voiceObservable.set(false)
            showKeyBoard()
        }
        mDataBinding?.btnMore?.setOnClickListener {
            // Leaves voice mode, notifies the listener, then hides the keyboard.
            mModel.voiceObservable.set(false)
            //点击加号
            listener?.onToggleExtendClicked()
            hideKeyboard()
        }
        //点击输入框
        mDataBinding?.etMessage?.setOnTouchListener { _, _ ->
            showKeyBoard()
            listener?.onEditTextClicked()
            // Returning false lets the EditText still handle the touch, such as focus and cursor
            // placement.
            return@setOnTouchListener false
        }
        //点击表情
        mDataBinding?.ivEmoji?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                mDataBinding?.ivEmoji?.let {
                    // Toggles the icon: selected asks for the emoji view, and deselecting brings
                    // the keyboard back.
                    it.isSelected = !it.isSelected
                    mModel.setEmoji(it.isSelected)
                    //通知activity切换具体视图
                    listener?.onEmojiShown(it.isSelected)
                    if (!it.isSelected) {
                        showKeyBoard()
                    }
                }
            }
        })
    }

    fun setPressToSpeakRecorderView(voiceRecorderView: EaseVoiceRecorderView) {
    }

    override fun onEmojiconInputEvent(emojiContent: CharSequence) {
        // Appends at the end of the text, not at the cursor as `onTextInsert` does.
        mDataBinding?.etMessage?.append(emojiContent)
    }

    override fun onEmojiconDeleteEvent() {
        val text: String? = mDataBinding?.etMessage?.text?.toString() ?: ""
        if (!TextUtils.isEmpty(text)) {
            // Builds a DEL key-down and sends it to the EditText so it deletes as backspace would;
            // this is skipped when the field is empty.
            val event = KeyEvent(
                0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL
            )
            mDataBinding?.etMessage?.dispatchKeyEvent(event)
        }
    }

    override fun onExtendMenuContainerHide() {
        // Resets the model and the icon together, so the next tap on the emoji icon selects it
        // again.
        mModel.setEmoji(false)
        mDataBinding?.ivEmoji?.isSelected = false
    }

    override fun onTextInsert(text: CharSequence) {
        mDataBinding?.etMessage?.let {
            // Inserts at the cursor, for example "ab" with the cursor at 1 plus "x" gives "axb",
            // then shows the keyboard.
            val start: Int = it.selectionStart
            it.editableText.insert(start, text)
            showKeyBoard()
        }
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        mDataBinding?.etMessage?.let {
            it.hideKeyBoard()
        }

    }

    override fun showKeyBoard() {
        // Posted to the main looper with a 50 ms delay, so it may be called from any thread; the
        // base `showKeyBoard` is not called.
        Handler(Looper.getMainLooper()).postDelayed({
            mDataBinding?.etMessage?.let {
                with(KeyboardUtil) { it.showKeyboard() }
            }

        }, 50)
    }
}
