/*
 * Reads its extras in initViews, titles the screen with the category name, wires the level-grid
 * button and fills the list from a parameterised query. cateId and name are kept in fields because
 * the button's listener reads them later, when it starts MainLevelController.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvevan.hoctienghan.adapter.LevelTextAdapter;
import com.welvevan.hoctienghan.dao.SentenceDao;
import com.welvevan.hoctienghan.model.Sentence;

import java.util.List;

/**
 * The sentences of one category (long extra "cateId") and level (long extra "level") from table
 * Conversations, under the String extra "name". Its button opens the category's level grid.
 */
public class MainLevelDetailController extends BaseController {

	private long cateId;
	private String name;

	final View.OnClickListener levelGridClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(MainLevelDetailController.this,MainLevelController.class);
			// Only cateId and name are forwarded; the level extra read in initViews is not passed
			// on.
			intent.putExtra("cateId", cateId);
			intent.putExtra("name", name);
			startActivity(intent);
		}
	};

	@Override
	protected void initViews() {
		setContentView(R.layout.main_level_detail);

		// getExtras() returns null for an Intent without extras, so this screen has to be started
		// with them; a missing long extra reads as 0.
		Bundle bundle = this.getIntent().getExtras();
		cateId = bundle.getLong("cateId");
		name = bundle.getString("name");
		((TextView) this.findViewById(R.id.txtTitle)).setText(name);
		this.findViewById(R.id.btn_level_grid).setOnClickListener(levelGridClickListener);

		// Both values are bound as strings, so cateId 3 and level 2 become "3" and "2" in place of
		// the question marks.
		List<Sentence> sentences = new SentenceDao(this).rawQuery(
				"SELECT * FROM Conversations WHERE cate_id = ? AND level = ?",
				String.valueOf(cateId), String.valueOf(bundle.getLong("level")));
		((ListView) this.findViewById(R.id.lst_level_text))
				.setAdapter(new LevelTextAdapter(this,1,0,sentences));
	}

	@Override
	protected Context getHostContext() {
		return this;
	}
}
