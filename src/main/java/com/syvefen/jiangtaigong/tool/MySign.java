/*
 * Provides a random integer helper and an MD5 hex digest of a string, both used for request
 * signing.
 */
package com.syvefen.jiangtaigong.tool;

import java.security.SecureRandom;

import org.xutils.common.util.MD5;

public class MySign {

    //以下是通用签名算法
    public static int Randoms(){
        SecureRandom random = new SecureRandom();
        // nextInt gives 0 to 99998, so the result always lies in 10 to 99999; for example 99995 %
        // 99990 = 5, plus 10 gives 15.
        int r=random.nextInt(99999)%(99999-10+1) + 10;
        return r;
    }

    public static String Sign(String args){
        return  MD5.md5(args);
    }

}
