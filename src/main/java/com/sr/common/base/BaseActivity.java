package com.sr.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sr.clean.R;

/**
 * Screen with a title bar above its own layout: reads its intent, finds its views, sets its
 * listeners and loads its data, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View mToolBar;
    private TextView mLeftTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared frame holds the tool bar, the back button and the common_content container.
        setContentView(R.layout.activity_common_base);
        mToolBar = findViewById(R.id.common_tool_bar);
        mLeftTitle = findViewById(R.id.common_left_title);
        findViewById(R.id.common_back).setOnClickListener(v -> onBackPressed());
        ViewGroup content = findViewById(R.id.common_content);
        // The subclass layout is attached to common_content here, so its views can be found by the
        // time initViews runs.
        LayoutInflater.from(this).inflate(getLayoutResId(), content, true);
        // The order is a contract: intent fields first, then views, then listeners on those views,
        // then data.
        initVariable(getIntent());
        initViews(savedInstanceState);
        setListener();
        loadData();
    }

    public void hideToolBar() {
        mToolBar.setVisibility(View.GONE);
    }

    public void setLeftTitle(String title) {
        mLeftTitle.setText(title);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected abstract void initVariable(Intent intent);

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void setListener();

    protected abstract void loadData();

    protected abstract int getLayoutResId();
}
