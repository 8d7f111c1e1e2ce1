package com.syvefen.jiangtaigong.bean;

/**
 * EventBus 事件：有新消息，消息页收到后刷新未读数
 */
public class MsgType {
}
