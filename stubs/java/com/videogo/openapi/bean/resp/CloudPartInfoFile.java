// Stand-in for EZVIZ open SDK's CloudPartInfoFile (SDK not served; its player is native): a cloud recording part.
package com.videogo.openapi.bean.resp;

public class CloudPartInfoFile {
}
