package com.syvefen.jiangtaigong.im;

import cn.jpush.android.service.JCommonService;

/**
 * 极光IM后台service
 */
public class MyImService extends JCommonService {

}
