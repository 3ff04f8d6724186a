/*
 * Abstract base screen fragment that keeps the root RelativeLayout found when views are bound, and
 * clears the subclass's view lookup cache when the view is destroyed.
 */
package com.ralvetro.android.onlineislem.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenFragment;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;

import java.util.ArrayList;

public abstract class BaseMainFragment extends BaseScreenFragment {

   private RelativeLayout rootLayout;
   private final ArrayList<PoolCardDto> poolCards = new ArrayList<>();

   public final RelativeLayout getRootLayout() {
      return this.rootLayout;
   }

   @Override
   protected void bindViews(View rootView) {
      g.f.b.l.b(rootView, "rootView");
      this.rootLayout = (RelativeLayout)rootView.findViewById(2131297119);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after super keeps cached views from outliving the destroyed view hierarchy.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public abstract void _$_clearFindViewByIdCache();
}
