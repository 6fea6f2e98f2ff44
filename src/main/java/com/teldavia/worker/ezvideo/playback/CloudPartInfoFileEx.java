package com.teldavia.worker.ezvideo.playback;

/**
 * 云存储录像列表的一行;本应用只查设备本地录像,云存储回调里只作类型出现
 */
public class CloudPartInfoFileEx {
}
