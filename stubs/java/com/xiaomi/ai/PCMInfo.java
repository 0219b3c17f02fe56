package com.xiaomi.ai;

// Stand-in for the Xiaomi AI (XiaoAi) voice SDK (com.xiaomi.ai, served by no registry here): PCM
// audio handed to a TTS listener. The stand-in engine speaks nothing.

public class PCMInfo {
}
