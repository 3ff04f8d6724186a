/*
 * Shows a searchable list of region codes and returns the one the user taps as this activity's
 * result. populateUI builds the adapter from the login singleton's region list and creates a
 * search TextWatcher. onStart attaches the watcher and onStop detaches it. Each edit rebuilds the
 * list from the full region list and reloads the adapter. setSelectedRegion must run before
 * populateUI, because the adapter reads selectedRegion only once, when it is built.
 */
package com.sysabex.dssgate.flow.regionSelect;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.BaseFragment;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.adapter.ItemClickListener;
import com.sysabex.dssgate.adapter.RegionListRecyclerAdapter;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.StringUtilForRegionSearch;
import com.sysabex.dssgate.view.DGEditText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DGRegionSelectFragment extends BaseFragment {
  RecyclerView recyclerView;
  DGEditText editTextSearch;
  TextInputLayout textInputLayoutSearch;
  private final static String SCREEN_NAME = "Ülke kodu seçme ekranı";
  private final static String CONFIG_KEY_SEARCH_TEXT_HINT = "regionselect.search.hint";
  private TextWatcher textWatcher;
  /**
   * Region id to highlight. It is copied into the adapter in populateUI, so changing it later does
   * not affect a list that is already shown.
   */
  private int selectedRegion;

  @Override
  protected int getContentLayoutResId() {
    return R.layout.dg_fragment_region_select;
  }

  @Override
  protected String getScreenName() {
    return SCREEN_NAME;
  }

  public static DGRegionSelectFragment newInstance() {
    return new DGRegionSelectFragment();
  }

  @Override
  protected void populateUI(View view) {
    recyclerView = (RecyclerView) view.findViewById(R.id.region_select_recycler_view);
    textInputLayoutSearch=(TextInputLayout)view.findViewById(R.id.textInputLayoutSearch);
    editTextSearch=(DGEditText) view.findViewById(R.id.editTextSearch);

    // The adapter gets its own LinkedList copy of the region list, and later filtering hands it
    // new lists through loadRegionList.
    final RegionListRecyclerAdapter recyclerAdapter = new RegionListRecyclerAdapter(new LinkedList<RegionCode>(DGLogin.getInstance().getRegionCodeList()), selectedRegion,DGLogin.getInstance().getDGTheme(getContext()).getRegionSelectIcon());
    recyclerAdapter.setOnItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(Object item, int position) {
        FragmentActivity activity = getActivity();
        Intent intent = new Intent();
        // The tapped RegionCode goes back under the same "bundle.key.item" key the activity used
        // for the incoming id. The caller's onActivityResult reads it from there.
        intent.putExtra("bundle.key.item", (RegionCode) item);
        finishActivityResultOk(activity, intent);
      }
    });

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(recyclerAdapter);

    textInputLayoutSearch.setHint(getConfigValueAsString(CONFIG_KEY_SEARCH_TEXT_HINT));
    // The watcher is only created here. It is registered in onStart, so typing has no effect
    // before the fragment starts.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // An empty or null field restores the full list, so clearing the search box undoes any
        // filter.
        if (editTextSearch.getText()!=null && editTextSearch.getText().length()>0){
          List<RegionCode> newList=new ArrayList<>();
          for(RegionCode regionCode:DGLogin.getInstance().getRegionCodeList()){
            // Because && binds tighter than ||, each field is null-checked just before its own
            // match. A region matches if any one of its four fields contains the query, so typing
            // "tr" keeps every region whose name, English name, ISO code or region code contains
            // that text.
            if (regionCode.getCountryName()!=null && StringUtilForRegionSearch.containsWithConvert(regionCode.getCountryName(),s) ||
                regionCode.getCountryIsoCode()!=null && StringUtilForRegionSearch.containsWithConvert(regionCode.getCountryIsoCode(),s) ||
                regionCode.getCountryNameEn()!=null && StringUtilForRegionSearch.containsWithConvert(regionCode.getCountryNameEn(),s) ||
                regionCode.getRegionCode()!=null && StringUtilForRegionSearch.containsWithConvert(regionCode.getRegionCode(),s)
            )
              newList.add(regionCode);
          }
          // The filter always starts from the full list, not from the current adapter contents, so
          // deleting characters widens the results again.
          recyclerAdapter.loadRegionList(newList);
        }else
          recyclerAdapter.loadRegionList(DGLogin.getInstance().getRegionCodeList());
        // Both branches only swap the data, so the RecyclerView is redrawn here.
        recyclerAdapter.notifyDataSetChanged();
      }
    };
  }

  @Override
  protected void styleViews(DGUiHelper dgUiHelper) {
    dgUiHelper.styleTextInputLayout(textInputLayoutSearch);
  }

  @Override
  public void onStart() {
    super.onStart();
    editTextSearch.addTextChangedListener(textWatcher);
  }

  @Override
  public void onStop() {
    // The watcher is removed before super.onStop, so edits made while the fragment is stopped
    // trigger no filtering.
    editTextSearch.removeTextChangedListener(textWatcher);
    super.onStop();
  }

  public void setSelectedRegion(int selectedRegion) {
    this.selectedRegion = selectedRegion;
  }
}
