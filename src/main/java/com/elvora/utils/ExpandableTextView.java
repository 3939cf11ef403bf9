/*
 * A vertical LinearLayout that shows text cut to mMaxLine lines ending in "..." with a button that
 * toggles between the cut and the full text. The text cannot be measured until the TextView has a
 * width, so setText stores the content and returns while the width is 0, and a one-shot global
 * layout listener calls setText again once a width exists. setText lays out the full text, counts
 * its lines and, if there are more than the limit, shows the button and replaces the text with
 * getLineData. toggleExpansionStatus then switches between the full content and the cut text.
 */
package com.elvora.utils;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvora.base.R;

/**
 * 可折叠（展开）的文字控件。
 */
public class ExpandableTextView extends LinearLayout {
    private TextView mContentTextView;
    private TextView mExpansionButton;
    private boolean mIsExpansion;//判断当前折叠状态
    private CharSequence mContent;
     /**
      * Line limit for the collapsed state; setMaxLine changes it and re-measures.
      */
     private int mMaxLine=4;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
        mContentTextView = findViewById(R.id.tv_content);
        mExpansionButton = findViewById(R.id.v_expansion);

        mContentTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout can fire before the view has a width, so the listener stays registered
                // until a nonzero width appears.
                if(mContentTextView.getWidth()==0){
                    return;
                }
                mContentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);//避免多次调用
                setText(mContent);
            }
        });

        mExpansionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //折叠（展开）事件
                toggleExpansionStatus();
            }
        });
        // Hidden until setText finds more lines than the limit.
        mExpansionButton.setVisibility(GONE);
    }

    private void toggleExpansionStatus() {
        mIsExpansion = !mIsExpansion;
        if (mIsExpansion) {
            mExpansionButton.setText(getResources().getString(R.string.put_away));
            mContentTextView.setMaxLines(Integer.MAX_VALUE);
            mContentTextView.setText(mContent);
        } else {
            mExpansionButton.setText(getResources().getString(R.string.more));
            mContentTextView.setMaxLines(mMaxLine);
            // Collapsing happens only from the expanded state, where the layout still holds the
            // full content that getLineData cuts from.
            mContentTextView.setText(getLineData(mMaxLine));
        }
    }

    public void setMaxLine( int maxLine){
        mMaxLine=maxLine;
        // Re-measures with the new limit; before the view has a width this only stores the
        // content.
        setText(mContent);
    }
    public void setText(CharSequence content) {
        mContent = content;

        if(mContentTextView.getWidth()==0){
            return;
        }
        // The cap is lifted first so getLineCount counts every line of the full text rather than
        // the previous limit.
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        mContentTextView.setText(mContent);

        int lineCount = mContentTextView.getLineCount();
        if (lineCount > mMaxLine) {
            mExpansionButton.setVisibility(VISIBLE);
            //默认折叠
            mExpansionButton.setText(getResources().getString(R.string.more));
            mContentTextView.setMaxLines(mMaxLine);
            mContentTextView.setText(getLineData(mMaxLine));
            // Resets to collapsed so the next button click expands.
            mIsExpansion = false;
        } else {
            mExpansionButton.setVisibility(GONE);
        }
    }


    /**
     * Joins the first maxLine lines by the layout's line ends, drops the last character and
     * appends "...". For example, lines "abcde" and "fghij" with maxLine 2 give "abcdefghi...".
     * setText calls it only after finding more than maxLine lines.
     */
    public String getLineData(int maxLine){

        Layout layout = mContentTextView.getLayout();
        String text = mContentTextView.getText().toString();
        String result="";
        int lastStartNext = 0, i = 0;
        while (i < maxLine) {
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lastStartNext, lineEnd);
            result += line;
            Log.e("test",line+","+layout.getLineWidth(i));
            lastStartNext = lineEnd;
            i++;
        }
        result=result.substring(0,result.length()-1)+"...";
        return result;
    }

}
