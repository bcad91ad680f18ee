/*
 * Times speech result dispatching against recorded requests. On resume it loads each file in the
 * s3 directory under the data directory whose name starts with the intent's "file_to_load" extra
 * and ends in ".pb", and turns each one into a VoiceRequest. It then dispatches the whole list
 * into a fresh RecognitionState twenty times and logs the total dispatch time against the full
 * elapsed time before finishing.
 */
package com.google.glass.voice;

import android.app.Activity;
import android.os.Environment;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.voice.network.RecognitionState;
import com.google.glass.voice.network.SpeechResultDispatcher;
import com.google.speech.messages.VoiceRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PinholePageDebugActivity extends Activity {
    private static final Logger LOG = LoggerFactory.getLogger();

    private static byte[] loadProtoBytes(String s3FileName) {
        // Creates the directory if it is absent; a file that does not exist has length 0, so an
        // empty array comes back and the caller treats that as not found.
        File s3dir = new File(Environment.getDataDirectory() + "/s3/");
        if (!s3dir.exists()) {
            s3dir.mkdir();
        }
        File file = new File(s3dir, s3FileName);
        // The buffer is sized from the file length and filled by a single read call.
        byte[] ret = new byte[(int) file.length()];
        try {
            FileInputStream is = new FileInputStream(file);
            is.read(ret, 0, ret.length);
            is.close();
        } catch (IOException e) {
            LOG.warning(e, "Unable to load %s", file.getAbsolutePath());
        }
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String s3PrefixToLoad = getIntent().getStringExtra("file_to_load");

        File s3dir = new File(Environment.getDataDirectory() + "/s3/");
        long totalUpdateTime = 0;
        long start = System.currentTimeMillis();
        LOG.info("S3ProtoLoading starting");
        List<VoiceRequest> inputs = new ArrayList<VoiceRequest>();
        for (File f : s3dir.listFiles()) {
            String name = f.getName();
            if (name.startsWith(s3PrefixToLoad) && name.endsWith(".pb")) {
                byte[] s3Bytes = loadProtoBytes(name);
                if (s3Bytes.length == 0) {
                    throw new RuntimeException("Can't find the file /data/s3/"
                            + s3PrefixToLoad);
                }
                try {
                    // A file that throws during conversion is logged and left out of the list
                    // instead of stopping the run.
                    inputs.add((VoiceRequest) com.google.i.a.g.a(new VoiceRequest(), s3Bytes));
                } catch (Exception e) {
                    LOG.warning(e, "Exception parsing proto file");
                }
            }
        }
        LOG.info("Number of files loaded into memory: %s", inputs.size());
        for (int iter = 0; iter < 20; iter++) {
            // A new state for each pass keeps each of the twenty passes independent of earlier
            // results.
            RecognitionState state = new RecognitionState();
            long startUpdate = System.currentTimeMillis();
            for (VoiceRequest request : inputs) {
                SpeechResultDispatcher.dispatchResult(state, request);
                if (state.findResult(true, "ans0") != null) {
                    // stop once the "ans0" result is available
                    break;
                }
            }
            // Only the dispatch loops are summed here; fullTime below also includes listing and
            // loading the files.
            totalUpdateTime += (System.currentTimeMillis() - startUpdate);
        }
        LOG.info("Time spent updating: %s fullTime: %s", totalUpdateTime,
                System.currentTimeMillis() - start);
        finish();
    }
}
