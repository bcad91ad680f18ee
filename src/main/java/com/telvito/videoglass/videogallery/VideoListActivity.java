package com.telvito.videoglass.videogallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.glass.widget.CardScrollAdapter;
import com.google.android.glass.widget.CardScrollView;
import com.telvito.videoglass.R;
import com.telvito.videoglass.VideoService;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

/**
 * The gallery: one card per recording in the VideoBlack folder, by name, with its thumbnail, or a
 * card that says there are none. Voice recognition is stopped while it is open and restarted in
 * onDestroy.
 */
public class VideoListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoService.stopVoiceRecognition();

		File folder = new File(Environment.getExternalStorageDirectory(), "VideoBlack");
		// The .mp4 files of the folder, sorted by name, as the HTTP server lists them.
		String[] names = folder.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return new File(dir, name).isFile() && name.endsWith(".mp4");
			}
		});
		if (names == null || names.length == 0) {
			setContentView(R.layout.activity_video_list);
			((TextView) findViewById(R.id.videoList_textView)).setText(R.string.no_recordings);
			findViewById(R.id.videoList_progressBar).setVisibility(View.GONE);
			return;
		}
		Arrays.sort(names);
		CardScrollView cardScrollView = new CardScrollView(this);
		cardScrollView.setAdapter(new VideoCardAdapter(this, folder, names));
		cardScrollView.activate();
		setContentView(cardScrollView);
	}

	@Override
	protected void onDestroy() {
		VideoService.startVoiceRecognition(getApplicationContext());
		VideoService.updateTextsFromMenu(getApplicationContext());
		super.onDestroy();
	}

	/** A card per recording: the progress bar shows until its thumbnail is made. */
	private static final class VideoCardAdapter extends CardScrollAdapter {
		private final Context context;
		private final File folder;
		private final String[] names;

		VideoCardAdapter(Context context, File folder, String[] names) {
			this.context = context;
			this.folder = folder;
			this.names = names;
		}

		@Override
		public int getCount() {
			return names.length;
		}

		@Override
		public Object getItem(int position) {
			return names[position];
		}

		@Override
		public int getPosition(Object item) {
			return Arrays.asList(names).indexOf(item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View card = LayoutInflater.from(context).inflate(R.layout.activity_video_list, parent, false);
			((TextView) card.findViewById(R.id.videoList_textView)).setText(names[position]);
			Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(new File(folder, names[position]).getPath(),
					MediaStore.Images.Thumbnails.MINI_KIND);
			if (thumbnail != null) {
				((ImageView) card.findViewById(R.id.videoList_imageView)).setImageBitmap(thumbnail);
			}
			card.findViewById(R.id.videoList_progressBar).setVisibility(View.GONE);
			return card;
		}
	}
}
