/*
 * Fetches a paginated file list for the "lsmusic" bucket from the configured server, signing each
 * request with an MD5 hash, and collects every page body into a shared list. loadPage runs
 * synchronously and recurses page by page, so it blocks the calling thread until loading ends.
 * Callers read the results through getFiles.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class FileListLoader {
    /**
     * Starts at 1 and is never reset, so a second loadPage call resumes from the last page reached
     * instead of starting over.
     */
    public int currentPage = 1;
    public int totalPages;
    /**
     * Holds every page body fetched across all calls; nothing here clears it.
     */
    public List<BgVideoGroup> files = new ArrayList<>();

    public static FileListLoader getInstance() {
        return Holder.getInstance();
    }

    public List<BgVideoGroup> getFiles() {
        return files;
    }

    public void loadPage() {
        long ts = System.currentTimeMillis();
        String salt = "SIGN_SALT_PLACEHOLDER";
        String url = ServerConfig.getInstance().getBaseUrl() + "/qiniu_bucket/file/list";

        // salt followed by the request parameters in key order
        String sign = HashUtils.md5(salt + "_ts=" + ts + "bucket_name=lsmusicpage=" + currentPage);
        Call<BgVideoGroup> response = OkHttpFactory.getInstance().createService(BucketApi.class).fetchBucketPage(url, "lsmusic",
                String.valueOf(currentPage), String.valueOf(ts), sign);

        try {
            Response<BgVideoGroup> execute = response.execute();
            if (execute.code() == 200) {
                BgVideoGroup data = execute.body();
                totalPages = data.getTotalPages();
                files.add(execute.body());

                // Each successful page is appended, then the next page is fetched recursively.
                // Loading stops on a non-200 code, on IOException, or once currentPage reaches
                // totalPages.
                if (currentPage >= totalPages) {
                    return;
                }

                currentPage++;
                loadPage();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class Holder {

        public static final FileListLoader INSTANCE = new FileListLoader();

        public static FileListLoader getInstance() {
            return INSTANCE;
        }
    }

}
