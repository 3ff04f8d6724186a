/*
 * Buffers camera frames and feeds them, one at a time, to a subclass's onAddFrame on a dedicated
 * encoder thread. In fixed-size mode, copies of the latest frames are kept in an in-memory list.
 * Otherwise each frame is downscaled and written to a temp file by its own thread; a reader thread
 * loads it back, rescales it and queues it for the encoder. The state field is 0 after restart, 1
 * while running, 2 when aborted, 3 once the last frame is marked and 4 when finished. Callers set
 * the input size, call startEncode, feed addFrame, then call finishEncode or interruptEncode; the
 * listener hears 2 or 4 on the main thread.
 */
package com.ralnevio.common.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.FileUtil;
import com.ralnevio.common.utils.RegCommonLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public abstract class Encoder {
    /**
     * Sets the capacity of both blocking queues and caps the number of live store threads;
     * addFrame drops frames once 15 are running.
     */
    private final int MAX_THREADS_STORE_FRAMES = 15;
    /**
     * Bound to the main looper, so the finish callback runs on the main thread.
     */
    protected Handler HANDLER = new Handler(Looper.getMainLooper());
    protected int colorFormat;
    protected int addedFrameCount;
    private final List<Thread> frameThreadList;
    private Thread frameReadRunnable;
    private int videoWidth;
    private int videoHeight;
    private String outputFilePath = null;
    private String tempFramesPath;
    private Thread encodingThread;
    private int state = 0;
    private long startEncodeTime = 0;
    private EncoderListener encoderListener;

    private final File videoDir;
    private int totalSavedFrames = 0, actualTotalSavedFrames = 0;


    /**
     * In fixed-size mode the list is trimmed when it reaches 90, so at most 89 frames stay
     * buffered.
     */
    private final int frameCount = 90;
    /**
     * The millisecond timestamp taken from the file name of the last frame read. Store threads can
     * finish out of order, so any older file is skipped.
     */
    private  long lastStoredTimeFrame = -1;
    /**
     * storeQueue carries the paths of written files to the reader, and frameQueue carries loaded
     * frames to the encoder. put blocks when a queue is full, which holds the producer back.
     */
    private final BlockingQueue<String> storeQueue = new ArrayBlockingQueue<>(MAX_THREADS_STORE_FRAMES, true);
    private final BlockingQueue<VideoFrame> frameQueue = new ArrayBlockingQueue<>(MAX_THREADS_STORE_FRAMES, true);
    private final List<VideoFrame> frameQueueList;
    private int videoState = 0;

    private final Map<String, Long> presentationTimeList = new ConcurrentHashMap<>();
    private int width, height;
    /**
     * Set from the saveTimeFrame constructor argument; it chooses the in-memory path instead of
     * the disk path.
     */
    private final boolean isFixedVideoSize;
    /**
     * Counts consecutive null polls in the encoder loop and is reset when a frame arrives.
     */
    private int attempsToGetFrame = 0;
    private float downscaleFactor = 1;

    /**
     * Creates the output folder and a temp frames folder under the app's files dir, made unique by
     * the current time. It also sets a default output name of recording_ plus a timestamp plus
     * .mp4.
     */
    public Encoder(Context context, boolean saveTimeFrame, String outputFilePath) {
        frameThreadList = new CopyOnWriteArrayList<>();
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss-SSS", Locale.getDefault());
        videoDir = new File(outputFilePath);
        videoDir.mkdirs();
        File tempFramesDir = new File(context.getFilesDir(), videoDir.getName() + "/TEMP/VideoFrames_" + System.currentTimeMillis());
        if(!tempFramesDir.exists())
            tempFramesDir.mkdirs();
        this.tempFramesPath =  tempFramesDir.getPath();

        this.frameQueueList = Collections.synchronizedList(new CopyOnWriteArrayList<VideoFrame>());
        isFixedVideoSize = saveTimeFrame;

        setOutputFilePath(new File(videoDir, "recording_" + date.format(new Date(System.currentTimeMillis())) + ".mp4").getPath());
    }

    /**
     * In disk mode, waits up to 200 ms for a frame. In memory mode, returns at once. Returns null
     * when nothing is ready or the wait is interrupted. The IndexOutOfBoundsException catch covers
     * the list being emptied between the size check and remove.
     */
    private VideoFrame getNextFrame() {
        RegCommonLog.D("Poll new frame for encoder, isFixedVideoSize: " + isFixedVideoSize);
        if(!isFixedVideoSize) {
            try {
                VideoFrame frame = frameQueue.poll(200, TimeUnit.MILLISECONDS);

                RegCommonLog.D("New frame has polled for encoder");

                return frame;
            } catch (InterruptedException e) {
                RegCommonLog.E(e);
            }
        }else{
            if(frameQueueList.size()>0) {
                try {
                    VideoFrame frame = frameQueueList.remove(0);
                    RegCommonLog.D("New frame has polled for encoder");
                    return frame;
                } catch (IndexOutOfBoundsException e) {
                    RegCommonLog.E(e);
                }
            }
        }
        RegCommonLog.D("No next frames for encoder");
        return null;
    }

    /**
     * True only in state 3 once the buffer is drained. Disk mode also needs the reader thread to
     * have ended, since it may still push frames.
     */
    private boolean isLastFrame() {
        if (state == 3) {
            if(isFixedVideoSize)
                return frameQueueList.isEmpty();
            else
                return (frameReadRunnable == null || !frameReadRunnable.isAlive()) && frameQueue.isEmpty();
        }
        return false;
    }

    /**
     * @param input integer which searching nearest divisible by two
     * @param target target value of divisor
     * @return nearest divisor
     */
    private static int findNearestDivisibleEven(int input, int target) {
        while (target >= 2) {
            if (input % target == 0 && target % 2 == 0) {
                return target;
            }
            target--;
        }
        return input; // In case no divisor is found less than or equal to target
    }

    /**
     * Runs until state is 2. An OutOfMemoryError sets state 2 and ends the loop, while other
     * exceptions only drop that frame. However the loop ends, onStop and then notifyEncodeFinish
     * run.
     */
    private final Runnable mRunnableEncoder = new Runnable() {

        @Override
        public void run() throws ArrayIndexOutOfBoundsException{
            VideoFrame frame;
            while (state != 2) {
                frame = getNextFrame();
                if (frame != null) {
                    attempsToGetFrame = 0;
                    RegCommonLog.D("come new frame to store video");
                    try {
                        onAddFrame(frame);
                    }catch (OutOfMemoryError e){
                        state = 2;
                        RegCommonLog.E(e.getMessage());
                    }catch (Exception e){
                        RegCommonLog.E(e.getMessage());
                    }
                    if (isLastFrame()) {
                        RegCommonLog.D("Last frame added");
                        break;
                    }

                }else{
                    //If frame is empty try get next
                    if(attempsToGetFrame++<=5)
                        continue;

                    RegCommonLog.D("Empty frame get, attempt: " + attempsToGetFrame);
                    if (isLastFrame()) {
                        RegCommonLog.D("Buffer is empty. Last frame added");
                        break;
                    }
                }
            }
            RegCommonLog.D("add Frame finished");
            onStop();
            notifyEncodeFinish();
        }
    };

    /**
     * Rebuilds frames from file names of the form Live_<millis>_<orientation>_<front>.nv21. For
     * example, Live_5000_90_true.nv21 gives params 5000, 90 and true. Width and height are set to
     * the output size, not the stored size.
     */
    class FrameReadRunnable implements Runnable {

        private int skipCount = 0;

        @Override
        public void run() {
            String storeFilePath;
            VideoFrame savedFrame;
            // The thread exits after seven consecutive empty 200 ms polls, roughly 1.4 s without a
            // stored frame, once recording was aborted, finished, or its last stored frame was read.
            while (true) {
                storeFilePath = null;
                try {
                    RegCommonLog.D("Poll new frame for read");
                    storeFilePath = storeQueue.poll(200, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    RegCommonLog.E(e);
                }

                RegCommonLog.D("New frame has polled for read");

                if (storeFilePath == null){
                    //If has not frame back few times then finish thread
                    if(skipCount++>5 && (state == 2 || state == 4
                            || (state == 3 && frameThreadList.isEmpty() && storeQueue.isEmpty()))){
                        RegCommonLog.D("Finish frameReadRunnable");
                        break;
                    }
                    continue;
                }

                skipCount = 0;
                String[] pathNames = storeFilePath.split("/");
                String[] params = pathNames[pathNames.length - 1].replace("Live_", "").replace(".nv21", "").split("_");

                savedFrame = new VideoFrame();

                savedFrame.setOrientation(Integer.parseInt(params[1]));
                savedFrame.setFrontCamera(Boolean.parseBoolean(params[2]));
                savedFrame.setWidth(getOutputWidth());
                savedFrame.setHeight(getOutputHeight());
                savedFrame.setColorFormat(colorFormat);
                savedFrame.setPresentationTime(presentationTimeList.get(storeFilePath));

                try {
                    long actualFrameTime = Long.parseLong(params[0]);
                    if(actualFrameTime < lastStoredTimeFrame){
                        RegCommonLog.D("skip frame: " + storeFilePath);
                        continue;
                    }
                    lastStoredTimeFrame = actualFrameTime;
                }catch (NumberFormatException e){
                    continue;
                }

                RegCommonLog.D("read stored frame: "+ storeFilePath);
                byte[] storedData = FileUtil.readFile(storeFilePath);
                // Frames are stored downscaled by getVideoResize; they are scaled back to the output
                // size that the codec was configured with.
                int divider = getVideoResize();
                if (divider > 1 && storedData != null)
                    storedData = CameraUtil.resizeYuv(storedData, getOutputWidth() / divider + getOutputWidth() % 2,
                            getOutputHeight() / divider + getOutputHeight() % 2, getOutputWidth(), getOutputHeight());
                savedFrame.setData(storedData);
                // Each temp file is deleted once its data is in memory.
                new File(storeFilePath).delete();
                try {
                    // Blocks while the encoder has 15 frames pending, which pauses reading until
                    // it catches up.
                    frameQueue.put(savedFrame);
                } catch (InterruptedException e) {
                    RegCommonLog.E(e);
                }
                actualTotalSavedFrames++;
                RegCommonLog.D("read stored frame: added to queue, count = " + actualTotalSavedFrames);
            }

        }
    }

    /**
     * Resizing happens in the constructor, on the thread that calls addFrame, and run only writes
     * the result to disk. An OutOfMemoryError leaves data null, so run does nothing, and sets
     * state 2.
     */
    class FrameStoreRunnable implements Runnable {

        private byte[] data;

        private final File file;
        private final long presentationTime;

        FrameStoreRunnable(byte[] data, File file, long presentationTime) {
            this.file = file;
            this.presentationTime = presentationTime;
            try {
                int divider = getVideoResize();
                // The stored size is the output size divided by getVideoResize, plus 1 when the
                // size is odd. For example, 2560x1440 gives divider 2, so frames are stored at
                // 1280x720.
                int width = getOutputWidth() / divider + getOutputWidth() % 2;
                int height = getOutputHeight() / divider + getOutputHeight() % 2;
                this.data = CameraUtil.resizeYuv(data, getVideoWidth(), getVideoHeight(), width, height);
            }catch (OutOfMemoryError e){
                this.data = null;
                state = 2;
                RegCommonLog.E(e.getMessage());
            }
        }

        @Override
        public void run() {
            if(data == null)
                return;
            RegCommonLog.D("store frame in disk: start");
            try {
                file.createNewFile();

                OutputStream outputStream = new FileOutputStream(file);
                outputStream.write(data);
                outputStream.close();

                // The presentation time is recorded before the path is queued, so the reader always
                // finds it.
                presentationTimeList.put(file.getPath(), presentationTime);
                storeQueue.put(file.getPath());
                totalSavedFrames++;

                RegCommonLog.D("store frame in disk: finished, count:" + totalSavedFrames +" name: " + file.getName());
            } catch (Exception e) {
                RegCommonLog.E(e.getMessage());
            }
            // After a write attempt, the thread removes itself from the list, which frees a slot
            // for addFrame and lets the reader's end check see the list empty.
            frameThreadList.remove(Thread.currentThread());
            RegCommonLog.D("Thread list count: "+ frameThreadList.size());
        }
    }

    /**
     * restart recreates the temp folder, which an earlier finish or interrupt deletes. onStart
     * runs on the caller's thread before the encoder and reader threads start.
     */
    public void startEncode(EncoderListener encoderListener) {
        RegCommonLog.D("start encode video");
        restart();
        if (state == 2 || state == 3) {
            return;
        }
        this.encoderListener = encoderListener;
        startEncodeTime = System.currentTimeMillis();
        onStart();
        state = 1;

        encodingThread = new Thread(mRunnableEncoder);
        encodingThread.setName("EncodeThread");
        encodingThread.start();
        frameReadRunnable = new Thread(new FrameReadRunnable());
        frameReadRunnable.start();
    }

    /**
     * Setting state 2 makes the encoder loop exit, and the reader leaves after its idle polls.
     * Clearing the listener means the finish notification posted later finds none. The partial
     * output file and the temp frames are deleted.
     */
    public void interruptEncode() {
        RegCommonLog.D("stop encode video");
        if (encodingThread != null && encodingThread.isAlive()) {
            encodingThread.interrupt();
        }
        if(frameThreadList.size() > 0){
            for (Thread frameStoreThread :
                    frameThreadList) {
                if(frameStoreThread != null && frameStoreThread.isAlive()){
                    frameStoreThread.interrupt();
                }
            }
            frameThreadList.clear();
        }
        if(frameReadRunnable != null)
            frameReadRunnable.interrupt();
        state = 2;
        //Delete not finished video file
        RegCommonLog.D("video file removed: " + new File(outputFilePath).delete());
        FileUtil.deleteDirectory(tempFramesPath);
        removeListener();
    }

    public void restart() {
        state = 0;
        File tempDir = new File(tempFramesPath);
        if(!tempDir.exists())
            tempDir.mkdir();
    }

    /**
     * Acts only while state is 1. It stores videoState and moves to state 3, so the encoder drains
     * the remaining frames and then stops.
     */
    public void finishEncode(int videoState) {
        RegCommonLog.D("finish video encode");
        //If already finished - not to do
        if (getCurrentState() != 1 || getCurrentState() == 3)
            return;
        this.videoState = videoState;
        notifyLastFrameAdded();

    }

    /**
     * Reports 2 if the run was aborted, otherwise 4, and sets state 4 before posting. The temp
     * folder is deleted on the encoder thread.
     */
    private void notifyEncodeFinish() {
        int whatEndStatus = state == 2 ? 2 : 4;
        state = 4;
        int stateAtFinish = whatEndStatus;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                RegCommonLog.D("Notify encoder finished");
                if (encoderListener != null) {
                    encoderListener.videoEncodingFinished(stateAtFinish, getOutputFilePath());
                    removeListener();
                }
            }
        });
        RegCommonLog.D("Encode video finished, ms: " + (System.currentTimeMillis() - startEncodeTime) + " frames: " + addedFrameCount);
        FileUtil.deleteDirectory(tempFramesPath);
    }

    /**
     * Uses the sum of output width and height. For example, 1920+1080 = 3000 gives 1, 2560+1440 =
     * 4000 gives 2, and 3840+2160 = 6000 gives 4.
     */
    private int getVideoResize(){
        if(getOutputHeight() + getOutputWidth() <= 3000)
            return 1;
        else if(getOutputHeight() + getOutputWidth() <= 5000)
            return 2;
        else
            return 4;
    }

    /**
     * In fixed size mode frames are kept in memory as a bounded buffer,
     * otherwise each frame is stored to disk in its own thread.
     */
    public void addFrame(byte[] frame, long presentationTimeUs, int orientation, boolean isFrontCamera) {
        // Frames are dropped after an abort, after the last frame is marked, after finishing, when
        // null, and while 15 store threads are busy.
        if(state == 2 || state == 3 ||
                state == 4 ||
                frame == null || frameThreadList.size() >= MAX_THREADS_STORE_FRAMES)
            return;

        // keep a copy of the frame in memory, dropping the oldest when full
        if(isFixedVideoSize){
            // A copy is kept so the buffered list does not share the caller's array.
            byte[] data = null;
            try {
                data = new byte[frame.length];
                System.arraycopy(frame, 0, data, 0, frame.length);
            }catch (OutOfMemoryError e){
                state = 2;
                frameQueueList.clear();
                RegCommonLog.E(e.getMessage());
            }

            if(data == null)
                return;

            frameQueueList.add(new VideoFrame(data,
                    presentationTimeUs,
                    orientation,
                    isFrontCamera,
                    getVideoWidth(),
                    getVideoHeight(),
                    colorFormat));
            if(frameQueueList.size() >= frameCount)
                frameQueueList.remove(0);
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // The file name carries the capture time, orientation and camera side, which
        // FrameReadRunnable parses back.
        final File file = new File(tempFramesPath + "/Live_" + currentTimeMillis + "_" + orientation + "_" + isFrontCamera + ".nv21");

        Thread frameThread = new Thread(new FrameStoreRunnable(frame, file, presentationTimeUs));
        // The thread is listed before it starts, so the reader's end check sees it as pending.
        frameThreadList.add(frameThread);
        frameThread.start();
        RegCommonLog.D("Current thread count: "+ frameThreadList.size());
    }

    protected abstract void onStart();

    /**
     * @param frame frame to encode
     */
    protected abstract void onAddFrame(VideoFrame frame);

    protected abstract void onStop();

    /**
     * For example, height 1080 with factor 2 targets 540 and returns 540; with factor 1 it returns
     * 1080. The result is also stored in the height field.
     */
    public int getOutputHeight() {
        height = findNearestDivisibleEven(videoHeight, (int) (videoHeight/downscaleFactor));
        return height;
    }

    public int getOutputWidth() {
        width = findNearestDivisibleEven(videoWidth, (int) (videoWidth/downscaleFactor));
        return width;
    }

    public int getCurrentState() {
        return state;
    }

    public String getOutputFilePath() {
        return outputFilePath;
    }

    public void removeListener() {
        encoderListener = null;
    }

    /**
     * Must be called before addFrame and the output getters, since every size is derived from
     * these values.
     */
    public void setInputSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    /**
     * Values below 1 are ignored, and the previous factor is kept.
     */
    public void setOutputDownscaleFactor(float downscaleFactor){
        if(downscaleFactor >=1)
            this.downscaleFactor = downscaleFactor;
    }

    public void setOutputFilePath(String path){
        this.outputFilePath = path;
    }

    int getVideoHeight() {
        return videoHeight;
    }


    int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Sets state 3 unconditionally, unlike finishEncode, which checks the state first.
     */
    public void notifyLastFrameAdded() {
        state = 3;
    }

    /**
     * finishState is 2 for an aborted run and 4 for a completed one.
     */
    public interface EncoderListener {
        void videoEncodingFinished(int finishState, String videoPath);
    }
}
