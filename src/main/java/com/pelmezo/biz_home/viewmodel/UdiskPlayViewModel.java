/*
 * Lists the folders and media files of a USB-disk directory as UdiskSource items. loadFiles
 * resolves the directory, falling back to the first path from UDiskManager. It then posts that
 * path, optionally records the directory's parent on dirStack, and posts the filtered entries in
 * one list. fileType narrows the result: DIR lists folders plus audio and video, AUDIO lists only
 * audio, and VIDEO lists only video.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.UdiskSource;
import com.pelmezo.ktv.UDiskManager;
import com.pelmezo.ktv.MediaFormatChecker;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.jetbrains.annotations.NotNull;

public class UdiskPlayViewModel extends BaseViewModel {
    public MutableLiveData<List<UdiskSource>> sources = new MutableLiveData<>();

    /**
     * This class only pushes to the stack and never pops it.
     */
    public Stack<File> dirStack = new Stack<>();

    public MutableLiveData<String> currentPath = new MutableLiveData<>();

    public UdiskPlayViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * A null dir means the first detected USB disk. When add is true, dir's parent is pushed onto
     * dirStack before listing.
     */
    public void loadFiles(File dir, UdiskSource.SourceType fileType, boolean add) {
        List<UdiskSource> fileList = new ArrayList<>();

        if (dir == null) {
            List<String> paths = UDiskManager.getInstance().findUdiskPaths();
            if (!ListUtils.isEmpty(paths)) {                //默认找第一个U盘
                dir = new File(paths.get(0));
            }
        }

        // When no disk is found, "disk:/" is posted as the path and an empty list follows.
        currentPath.postValue(dir == null ? "disk:/" : dir.getAbsolutePath());

        if (dir == null) {
            sources.postValue(fileList);
            return;
        }

        File parent = dir.getParentFile();
        // A root directory has no parent, so nothing is pushed for it even when add is true.
        if (add && parent != null) {
            dirStack.push(dir.getParentFile());
            AppLogger.error(UdiskPlayViewModel.class.getSimpleName(), " push " + dir.getParentFile().getPath());
        }

        // Entries are collected into fileList as the filter visits them, so their order follows
        // listFiles. If the directory cannot be read, listFiles returns null without calling the
        // filter, and an empty list is posted.
        dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                UdiskSource udiskSource = new UdiskSource();
                String filePath = file.getAbsolutePath();

                udiskSource.setName(file.getName());
                udiskSource.setPath(filePath);

                // Folders are listed only in DIR mode. In other modes a folder goes on to the
                // extension check, where it is never added.
                if (file.isDirectory() && fileType == UdiskSource.SourceType.DIR) {
                    udiskSource.setSourceType(UdiskSource.SourceType.DIR);
                    fileList.add(udiskSource);
                    return true;
                }

                String fileName = "";

                try {
                    // The extension is the lowercased text after the last dot, so "Song.MP3" gives
                    // "mp3". A name without a dot gives index -1 + 1 = 0, so "README" yields
                    // "readme".
                    fileName = file.getName().toLowerCase().substring(file.getName().lastIndexOf(".") + 1);


                    if (MediaFormatChecker.getInstance().isVideo(fileName)) {
                        // Video files are added in every mode except AUDIO.
                        if (fileType != UdiskSource.SourceType.AUDIO && !file.isDirectory()) {
                            udiskSource.setSourceType(UdiskSource.SourceType.VIDEO);
                            fileList.add(udiskSource);
                        }
                        return true;
                    } else if (MediaFormatChecker.getInstance().isAudio(fileName)) {
                        if (!file.isDirectory()) {
                            if (fileType != UdiskSource.SourceType.VIDEO) {
                                udiskSource.setSourceType(UdiskSource.SourceType.AUDIO);
                                fileList.add(udiskSource);
                            }
                            return true;
                        }
                        return false;
                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    // An exception while classifying one file drops only that entry, and the scan
                    // continues.
                    e.printStackTrace();
                    return false;
                }


            }


        });
        // The list is posted once after the scan, so observers get the whole directory in a single
        // update.
        sources.postValue(fileList);
    }

}
