/*
 * Searches tags as the user types. Each text change cancels the previous request. For non-empty
 * trimmed text it queries the tag API and replaces the list with the answer. Tapping a tag either
 * returns it to the caller or opens its list, and the screen closes in both cases.
 */
package com.solvivo.module_mela_list.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.module_mela_list.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Tag search picker: tags matching the typed text. With "isRequest" the chosen tag goes back to
 * the caller as the Serializable "tagBean"; otherwise the tag's video list opens.
 */
@Route(path = "/Snapmodule_vidcast_list/TagSearchActivity")
public class TagSearchActivity extends BaseActivity {

    // Bound by TagSearchActivity_ViewBinding.
    ImageView back;
    EditText editText;
    ImageView close;
    RecyclerView recyclerview;
    RelativeLayout data_empty;

    /**
     * This list is shared with the adapter. show changes it in place, so the adapter sees every
     * update.
     */
    private final List<TagChannelItem> tags = new ArrayList<>();
    private TagSearchAdapter adapter;
    /**
     * The latest query is kept so a newer keystroke or onDestroy can cancel it. That way an older
     * answer never overwrites the list of a newer query.
     */
    private Subscription search;
    private boolean isRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_search);
        ButterKnife.bind(this);
        isRequest = getIntent().getBooleanExtra("isRequest", false);
        adapter = new TagSearchAdapter(tags, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this::choose);
        back.setOnClickListener(v -> finish());
        close.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace alone clears the list and hides the clear
                // button without a request.
                search(s.toString().trim());
            }
        });
        data_empty.setVisibility(View.GONE);
    }

    private void search(String text) {
        if (search != null) search.unsubscribe();
        close.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        if (text.isEmpty()) {
            show(null);
            return;
        }
        search = ApiClient.getMelaService(this).queryTag(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<List<TagChannelItem>>>() {
                    @Override
                    protected void onResponse(BaseEntity<List<TagChannelItem>> entity) {
                        // A null entity or null data gives an empty list. The empty view appears
                        // only after an answer, since show hides it first.
                        show(entity == null ? null : entity.getData());
                        if (tags.isEmpty()) data_empty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        show(null);
                        // A failed query clears the list and shows the empty view.
                        data_empty.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * A null argument just clears the list. The empty view is always hidden here, so callers that
     * want it must show it afterwards.
     */
    private void show(List<TagChannelItem> found) {
        tags.clear();
        if (found != null) tags.addAll(found);
        adapter.notifyDataSetChanged();
        data_empty.setVisibility(View.GONE);
    }

    private void choose(TagChannelItem tag) {
        if (isRequest) {
            Intent data = new Intent();
            data.putExtra("tagBean", tag);
            // The caller receives RESULT_OK with the chosen tag under "tagBean".
            setResult(RESULT_OK, data);
        } else {
            // The tag's id goes in as "cid", along with the tag itself and its title.
            ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                    .withInt("cid", tag.getId())
                    .withSerializable("tagBean", tag)
                    .withString("title", tag.getTitle())
                    .navigation();
        }
        // Reached from both branches, so the picker always closes after a choice.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a query still in flight so its callback cannot touch the views after destroy.
        if (search != null) search.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage msg) {
    }
}
