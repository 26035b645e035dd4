// Stand-in for the album library's album screen: a grid of the shared pictures, newest first; a tap picks one.
package com.huantansheng.easyphotos.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class EasyPhotosActivity extends AppCompatActivity {
    private final List<File> files = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub finds pictures by walking the public Pictures and DCIM folders and matching
        // file extensions, while the library's album reads its pictures through the media store.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        if (files.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            setContentView(empty);
            return;
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                ImageView iv = (ImageView) holder.itemView;
                EasyPhotos.imageEngine.loadPhoto(iv.getContext(), Uri.fromFile(files.get(position)), iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(files.get(position));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        setContentView(recycler);
    }

    private void collect(File dir) {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                collect(f);
            } else if (f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|gif)")) {
                files.add(f);
            }
        }
    }

    private void pick(File file) {
        Photo photo = new Photo();
        photo.path = file.getAbsolutePath();
        picked.add(photo);
        // Each tap adds one pick and nothing can be unpicked, so tapping the same picture twice
        // adds it twice; the result goes back as soon as the count is reached, whereas the
        // library's album lets picks be toggled before they are returned.
        if (picked.size() >= EasyPhotos.count) {
            EasyPhotos.callback.onResult(new ArrayList<>(picked), false);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        EasyPhotos.callback.onCancel();
        finish();
    }
}
