/*
 * Grammar index screen. It reads basic (type 0) and advanced (type 1) rows from the NguPhap table,
 * packs them into a fixed 24-slot array of SectionListItems, and shows them through GrammarAdapter
 * wrapped in a SectionListAdapter. grammarItems is reset on every load and shared with the click
 * listener, which turns a list position into the id that GrammerDetailController expects with type
 * "6". The options menu can rebuild the list from the database or swap in an empty one.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.widgets.sectionedlist.SectionListAdapter;
import com.framework.widgets.sectionedlist.SectionListItem;
import com.framework.widgets.sectionedlist.SectionListView;
import com.pelvalix.db.VideoItemMapper;
import com.pelvalix.model.VideoItem;

import java.util.List;

public class GrammerBaseController extends BaseController {
	private TextView titleView;
	private SectionListView sectionListView;

	private GrammarAdapter adapter;
	private SectionListAdapter sectionAdapter;

	private final String [] columns = {
			"id",
			"name",
	};
	List<VideoItem> grammarItems;

	private class GrammarAdapter extends ArrayAdapter<SectionListItem> {
		private final SectionListItem[] items;
		public GrammarAdapter(Context ctx, int textViewResId, SectionListItem[] items) {
			super(ctx, textViewResId, items);
			this.items = items;
		}

		/**
		 * A recycled row view is reused, and only a null one is inflated. A null slot, such as an
		 * unfilled basic position, returns the view without setting its icon, arrow or label.
		 */
		public View getView(int position, View v, ViewGroup parent) {
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.list_two_component, null);
			}
			SectionListItem item = items[position];
			if (item!= null) {
				TextView txtViewName = (TextView) v.findViewById(R.id.lst_item_name);
				ImageView txtViewImg = (ImageView) v.findViewById(R.id.lst_item_img);
				txtViewImg.setImageResource(R.drawable.nguphap);

				ImageView txtViewNav = (ImageView) v.findViewById(R.id.lst_item_nav);
				txtViewNav.setImageResource(R.drawable.arrow);

				if (txtViewName != null) {
					txtViewName.setText(item.item.toString());
				}

			}
			return v;
		}

	}

	/**
	 * Basic rows beyond 16 are overwritten by the advanced loop, and more than 24 throw
	 * ArrayIndexOutOfBoundsException. Fewer than 8 advanced rows make advancedItems.get throw.
	 * Fewer than 16 basic rows leave the gap slots null.
	 */
	private SectionListItem[] loadGrammarItems(){

		SectionListItem[] items = new SectionListItem[24];

		// Basic grammar items come first, advanced items fill slots 16 to 23
		VideoItemMapper videoItemMapper = new VideoItemMapper(this, columns);
		// The arguments are table, column and value, so basic rows are those whose type column
		// equals "0".
		grammarItems = videoItemMapper.selectWhereEquals("NguPhap","type", "0");
		for(int i =0;i<grammarItems.size();i++){
			items[i] = new SectionListItem(grammarItems.get(i).getTitle(),"Ngữ Pháp Cơ Bản");
		}

		List<VideoItem> advancedItems = videoItemMapper.selectWhereEquals("NguPhap","type", "1");
		for(int i =16;i<24;i++){
			items[i] = new SectionListItem(advancedItems.get(i-16).getTitle(),"Ngữ Pháp Nâng Cao");
		}
		return items;
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.test_menu, menu);
		return true;
	}



	/**
	 * standard_list queries the database again and rebuilds both adapters. empty_list installs an
	 * adapter over a zero-length array, and any other item goes to Activity's default handling.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		switch (item.getItemId()) { 
		case R.id.standard_list:

			adapter = new GrammarAdapter(this, R.id.lst_item_name, loadGrammarItems());
			sectionAdapter = new SectionListAdapter(getLayoutInflater(), adapter);
			sectionListView.setAdapter(sectionAdapter);
			break;

		case R.id.empty_list:
			adapter = new GrammarAdapter(this, R.id.lst_item_name, new SectionListItem[]{});
			sectionAdapter = new SectionListAdapter(getLayoutInflater(), adapter);
			sectionListView.setAdapter(sectionAdapter);

			break;

		default:
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	/**
	 * Loading the items before the listener is attached fills grammarItems, which the listener
	 * reads on every click.
	 */
	@Override
	protected void initViews() {
		setContentView(R.layout.main_grammar_section);

		titleView = (TextView) this.findViewById(R.id.txt_title);
		titleView.setText(this.getResources().getString(R.string.grammar_base));

		SectionListItem[] items = loadGrammarItems();

		adapter = new GrammarAdapter(this, R.id.lst_item_name, items);
		sectionAdapter = new SectionListAdapter(getLayoutInflater(), adapter);

		sectionListView = (SectionListView) this.findViewById(R.id.section_list_view);
		sectionListView.setAdapter(sectionAdapter);

		 sectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
		public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
			// Positions count the section headers too, so the item is looked up through the list's
			// section adapter rather than GrammarAdapter's array.
			SectionListItem item = (SectionListItem) sectionListView.getAdapter().getItem(pos);
				// grammarItems holds the type 0 rows from the most recent loadGrammarItems
				// call.
				int subSize = grammarItems.size();
				Intent intent = new Intent();
				intent.putExtra("name",item.item.toString());
			// The detail screen treats ids above 17 as advanced (bai id-18) and the rest as basic
			// (bai id). Position 0 is the basic header, so with 16 basic rows pos 1 to 16 send 1 to
			// 16, and pos 20, past the advanced header, sends 21, which opens NangCao/bai3.
			intent.putExtra("id",(long) (subSize>=pos?pos:pos+1));
				// Type "6" selects the NguPhap branch of GrammerDetailController.
				intent.putExtra("type","6");
				intent.setClass(GrammerBaseController.this,GrammerDetailController.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}

		});

	}

	@Override
	protected Context getHostContext() {
		return this;
	}


}
