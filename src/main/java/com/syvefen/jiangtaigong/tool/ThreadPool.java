/*
 * Holds one shared executor for the whole process, created when the class loads and handed out by
 * getThreadPool.
 */
package com.syvefen.jiangtaigong.tool;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    /**
     * Eight core threads run tasks first, then tasks queue up to 50000. Only a full queue adds
     * threads, up to 12, and idle extras stop after 30 seconds. A task submitted when both are
     * exhausted throws RejectedExecutionException.
     */
    private static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
            8,
            12,
            30L, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(50000), new ThreadPoolExecutor.AbortPolicy());

    /**
     * 这个方法主要目的就是返回刚才定义静态变量Threadpoolexecutor
     */
    public static ThreadPoolExecutor getThreadPool(){
       return threadPool;
    }
}
