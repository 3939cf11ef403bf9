/*
 * Wraps one AipeSpeechSynthesizer in a process-wide manager that turns every request and every
 * engine callback into a TtsState emitted on a shared flow. Callers get the manager from
 * getInstance, subscribe with observeTtsState or ttsStateFlow, and call initTts with a TtsConfig;
 * after that they use speak, pause, resume, stop and setOnlineSpeaker. Each of these only launches
 * a coroutine on the manager's scope and reports its outcome as a state rather than returning or
 * throwing. The synthesizer reference and the isInitialized flag are the shared state: initTts
 * sets them, speak refuses to run while the flag is false, and release clears the flag, frees the
 * engine and cancels the scope. The flow keeps no replay, so a subscriber misses any state emitted
 * before it starts collecting; observation should begin before initTts.
 */
package com.dorrivik.sysxrecycler.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.baidu.aipe.tts.AipeSpeechSynthesizer
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy
import com.baidu.tts.client.ITtsError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.SynthesizerResponse
import com.baidu.tts.client.SynthesizerTool
import com.baidu.tts.client.TtsEntity
import com.baidu.tts.client.TtsMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 百度TTS管理器（基于百度AIPE引擎封装，单例模式）
 */
class BaiduTtsManager private constructor(private val context: Context) {
    companion object {
        val TAG = "BaiduTtsManager"
        // 必要权限
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )

        // 单例方法：首次调用时自动创建实例，后续复用
        @Volatile // 保证多线程可见性
        private var instance: BaiduTtsManager? = null

        /**
         * Double-checked locking: the volatile read outside synchronized skips the lock once an
         * instance exists, and the second null check inside stops two threads that both saw null
         * from creating two managers. Only the first caller's context is kept, as its application
         * context; the context passed on later calls is ignored until release clears the instance.
         */
        fun getInstance(context: Context): BaiduTtsManager {
            Log.d(TAG, "获取BaiduTtsManager单例实例")
            return instance ?: synchronized(this) {
                instance ?: BaiduTtsManager(context.applicationContext).also {
                    instance = it
                    Log.d(TAG, "创建BaiduTtsManager新实例，ApplicationContext: ${it.context.packageName}")
                }
            }
        }

        /**
         * 检查TTS所需权限
         */
        fun checkTtsPermissions(context: Context): List<String> {
            val missingPermissions = mutableListOf<String>()
            // Runtime permission checks exist only from API 23 (M), so on older devices the
            // returned list is always empty without anything having been checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                REQUIRED_PERMISSIONS.forEach { perm ->
                    if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add(perm)
                        Log.w(TAG, "权限未授权：$perm")
                    }
                }
            }
            return missingPermissions
        }
    }

    // 1. 播报状态（密封类，类型安全，便于回调处理）
    sealed class TtsState {
        /**
         * Success is used for init, action results, playback start and finish, audio info and
         * speaker changes alike, so observers can tell these apart only by message.
         */
        data class Success(val message: String) : TtsState()
        data class Error(val code: Int, val message: String) : TtsState()
        object Paused : TtsState()
        object Resumed : TtsState()
        object Stopped : TtsState()
        object Released : TtsState()
        data class Progress(val progress: Int) : TtsState() // 进度回调（0~100）
        object InitStart : TtsState() // 初始化开始
        data class PermissionDenied(val missingPermissions: List<String>) : TtsState() // 权限缺失
        data class ParamInvalid(val invalidParam: String) : TtsState() // 参数非法
    }

    // 2. 初始化配置类（类型安全）
    data class TtsConfig(
        val apiKey: String,
        val secretKey: String,
        val iamKey: String = "", // 可选，适配IAM授权场景
        val onlineSpeaker: String = "4148", // 发音人
        val onlineTimeout: String = "2000", // 超时时间（毫秒）
        val onlineSpeed: String = "5" // 语速
    )

    // 3. 协程作用域（管理TTS协程与多协程取消）
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 4. TTS 核心实例与状态
    private var speechSynthesizer: AipeSpeechSynthesizer? = null
    @Volatile private var isInitialized = false // 标记是否初始化完成

    // 5. 状态流（给UI/上层订阅）
    private val _ttsStateFlow = MutableSharedFlow<TtsState>()
    /**
     * The flow is created with no replay and no extra buffer: a state emitted with no collector is
     * dropped, and with collectors, emit suspends until each one has received it, so a slow
     * observer callback delays whichever coroutine is emitting.
     */
    val ttsStateFlow: SharedFlow<TtsState> = _ttsStateFlow.asSharedFlow()

    /**
     * 辅助方法：观察TTS状态（协程异步回调，避免阻塞UI）
     */
    fun observeTtsState(onStateChanged: (TtsState) -> Unit) {
        // Each call launches a separate collector, so calling this twice delivers every state
        // twice. The callback runs before the log line, and collection ends only when release
        // cancels the scope.
        coroutineScope.launch(Dispatchers.Main) {
            ttsStateFlow.collect { state ->
                onStateChanged(state)
                when (state) {
                    is TtsState.Success -> Log.i(TAG, "✅ ${state.message}")
                    is TtsState.Error -> Log.e(TAG, "❌ ${state.message} (错误码：${state.code})")
                    TtsState.Paused -> Log.i(TAG, "⏸️ 播报已暂停")
                    TtsState.Resumed -> Log.i(TAG, "▶️ 播报已恢复")
                    TtsState.Stopped -> Log.i(TAG, "⏹️ 播报已停止")
                    TtsState.Released -> Log.i(TAG, "🗑️ TTS资源已释放")
                    is TtsState.Progress -> Log.d(TAG, "📊 播报进度：${state.progress}%")
                    TtsState.InitStart -> Log.i(TAG, "🔄 开始初始化TTS引擎...")
                    is TtsState.PermissionDenied -> {
                        Log.e(TAG, "🚫 权限缺失：${state.missingPermissions.joinToString(",")}")
                    }
                    is TtsState.ParamInvalid -> Log.e(TAG, "⚠️ 参数非法：${state.invalidParam}")
                }
            }
        }
    }

    /**
     * 初始化TTS引擎
     * @param config 初始化配置（apiKey/secretKey必传）
     */
    fun initTts(config: TtsConfig) {
        // Steps run in order on the main thread: announce InitStart, check permissions, validate
        // the config, then replace the synthesizer; failures are reported as states, never thrown
        // to the caller.
        coroutineScope.launch(Dispatchers.Main) { // 主线程执行初始化
            _ttsStateFlow.emit(TtsState.InitStart) // 发送初始化开始状态

            // 1. 权限检查（仅记录缺失的权限，不中断初始化）
            checkTtsPermissions(context)

            // 2. 配置参数校验（提前拦截非法参数）
            val invalidParam = when {
                // The first failing check wins, so with a blank apiKey and a bad timeout only the
                // apiKey reason is reported. A timeout of "2000" passes, while "2s" or "2000.5"
                // gives null from toIntOrNull and fails; onlineSpeaker is not checked.
                config.apiKey.isBlank() -> "apiKey为空"
                config.secretKey.isBlank() -> "secretKey为空"
                config.onlineTimeout.toIntOrNull() == null -> "onlineTimeout不是有效数字"
                config.onlineSpeed.toIntOrNull() == null -> "onlineSpeed不是有效数字"
                else -> null
            }
            // A failed check emits ParamInvalid and then Error(-2), and returns before any
            // existing synthesizer is touched, so an engine from an earlier successful init stays
            // in use.
            invalidParam?.let {
                _ttsStateFlow.emit(TtsState.ParamInvalid(it))
                _ttsStateFlow.emit(TtsState.Error(-2, "初始化失败：参数非法 - $it"))
                return@launch
            }

            // 3. 初始化TTS实例
            try {
                printEngineInfo() // 打印引擎信息
                Log.d(TAG, "初始化配置参数：\n→ apiKey：${maskKey(config.apiKey)}\n→ secretKey：${maskKey(config.secretKey)}\n→ iamKey：${if (config.iamKey.isBlank()) "未设置" else maskKey(config.iamKey)}\n→ 发音人：${config.onlineSpeaker}\n→ 超时时间：${config.onlineTimeout}ms\n→ 语速：${config.onlineSpeed}")

                Log.d(TAG, "开始创建AipeSpeechSynthesizer实例")

                // A synthesizer left by an earlier call is released before it is replaced.
                isInitialized = false
                speechSynthesizer?.release()
                speechSynthesizer = null

                // If the constructor or any setParam throws, this assignment never happens, so
                // speechSynthesizer stays null and isInitialized stays false; the catch blocks
                // below map the exception type to -3, -4 or -5.
                speechSynthesizer = AipeSpeechSynthesizer(context).apply {
                    setSpeechSynthesizerListener(TtsListener())
                    Log.d(TAG, "已设置TTS回调监听器")

                    // ① API Key/Secret Key（强制传递非空字符串）
                    Log.d(TAG, "开始配置在线参数")
                    setParam(SpeechSynthesizer.PARAM_API_KEY, config.apiKey) // 已校验非空
                    setParam(SpeechSynthesizer.PARAM_SECRET_KEY, config.secretKey) // 已校验非空

                    // ② IAM Key（可选，非空才传递）
                    if (config.iamKey.isNotEmpty()) {
                        Log.d(TAG, "设置IAM Key：${maskKey(config.iamKey)}")
                        setParam(SpeechSynthesizer.PARAM_ACCESS_TOKEN, config.iamKey)
                    }

                    // ③ 发音人（字符串传递）
                    setParam(SpeechSynthesizer.PARAM_ONLINE_SPEAKER, config.onlineSpeaker)

                    // ④ 超时时间（字符串传递，已校验为有效数字）
                    setParam(SpeechSynthesizer.PARAM_ONLINE_TIMEOUT, config.onlineTimeout)

                    // ⑤ 语速（字符串传递，已校验为有效数字）
                    setParam(SpeechSynthesizer.PARAM_ONLINE_SPEED, config.onlineSpeed)

                    Log.d(TAG, "在线参数配置完成")
                }

                // Set only after apply completes, so speak never sees a partly configured
                // synthesizer marked ready.
                isInitialized = true
                Log.i(TAG, "✅ TTS引擎初始化完成")

                // 初始化成功，发送Success状态
                _ttsStateFlow.emit(TtsState.Success("TTS引擎初始化成功"))

            } catch (e: IllegalArgumentException) {
                // 捕获参数错误
                val errorMsg = "初始化失败：参数错误 - ${e.message}"
                Log.e(TAG, errorMsg, e)
                // Codes are shared across methods: -3 also comes from speak exceptions and -4 from
                // speak before init, so observers need the message to know the source.
                _ttsStateFlow.emit(TtsState.Error(-3, errorMsg))
            } catch (e: SecurityException) {
                // 捕获权限异常
                val errorMsg = "初始化失败：权限异常 - ${e.message}"
                Log.e(TAG, errorMsg, e)
                _ttsStateFlow.emit(TtsState.Error(-4, errorMsg))
            } catch (e: Exception) {
                // 捕获其他异常
                val errorMsg = "初始化失败：未知异常 - ${e.message}"
                Log.e(TAG, errorMsg, e)
                _ttsStateFlow.emit(TtsState.Error(-5, errorMsg))
            }
        }
    }

    /**
     * 打印引擎信息
     */
    private fun printEngineInfo() {
        // Runs inside initTts's try block, so an exception from the SDK's version queries or
        // LoggerProxy calls is reported as an init failure.
        Log.i(TAG, "===== 百度TTS引擎信息 =====")
        Log.i(TAG, "引擎版本：${SynthesizerTool.getEngineVersion()}")
        Log.i(TAG, "引擎信息：${SynthesizerTool.getEngineInfo()}")
        Log.i(TAG, "引擎Lib版本：${SynthesizerTool.getEngineLibVersion()}")
        Log.i(TAG, "日志Lib版本：${SynthesizerTool.getLogLibVersion()}")
        Log.i(TAG, "解码器Lib版本：${SynthesizerTool.getDecoderLibVersion()}")
        Log.i(TAG, "==========================")
        LoggerProxy.printable(true) // 打印引擎log日志
        LoggerProxy.saveNativeLogFile("PRINTF:1") // 保存native日志
    }

    /**
     * 密钥脱敏展示（避免日志明文输出敏感信息）
     */
    private fun maskKey(key: String): String {
        // Keeps the first and last four characters only for keys longer than 8: "abcdefghij"
        // becomes "abcd****ghij", while any key of 8 or fewer characters becomes "****".
        return if (key.length > 8) {
            "${key.substring(0,4)}****${key.substring(key.length-4)}"
        } else {
            "****"
        }
    }

    /**
     * 检查TTS是否初始化完成
     */
    fun isTtsInitialized(): Boolean = isInitialized

    /**
     * 播报文本
     */
    fun speak(text: String, ttsMode: TtsMode = TtsMode.MIX) {
        // The log shows at most the first 20 characters, adding "..." only when the text is
        // longer.
        Log.d(TAG, "请求播报文本：${text.take(20)}${if (text.length > 20) "..." else ""}，模式：${ttsMode.name}")
        coroutineScope.launch(Dispatchers.IO) {
            // The flag is read inside the IO coroutine, while initTts works on the main thread, so
            // a speak issued right after initTts can fail with -4; callers should wait for the
            // init Success state first.
            if (!isInitialized) {
                Log.e(TAG, "播报失败：TTS未初始化完成")
                _ttsStateFlow.emit(TtsState.Error(-4, "播报失败：TTS未初始化完成"))
                return@launch
            }
            try {
                // Covers a null reference despite the flag being set; the exception is caught
                // below and reported as -3.
                val synthesizer = speechSynthesizer ?: throw IllegalStateException("TTS实例为空")
                val ttsEntity = TtsEntity(text, ttsMode)
                // The SDK's returned error object may be null; it is logged as code 0 in that case
                // and then turned into a state by handleTtsError.
                val error = synthesizer.speak(ttsEntity)

                Log.d(TAG, "播报请求发送成功，sn=${ttsEntity.sn}，错误码=${error?.detailCode ?: 0}")
                handleTtsError(error, "语音播报")
            } catch (e: Exception) {
                val errorMsg = "播报异常：${e.message}"
                Log.e(TAG, errorMsg, e)
                _ttsStateFlow.emit(TtsState.Error(-3, errorMsg))
            }
        }
    }

    /**
     * 暂停播报
     */
    fun pause() {
        Log.d(TAG, "请求暂停播报")
        // pause, resume and stop share one pattern on the scope's main dispatcher: a null
        // synthesizer throws and is caught, and the outcome is Paused, Resumed or Stopped, or
        // Error with -5, -6 or -7. They check only that a synthesizer exists, not isInitialized.
        coroutineScope.launch {
            try {
                val synthesizer = speechSynthesizer ?: throw IllegalStateException("TTS未初始化")
                synthesizer.pause()
                Log.i(TAG, "播报已暂停")
                _ttsStateFlow.emit(TtsState.Paused)
            } catch (e: Exception) {
                val errorMsg = "暂停失败：${e.message}"
                Log.e(TAG, errorMsg, e)
                _ttsStateFlow.emit(TtsState.Error(-5, errorMsg))
            }
        }
    }

    /**
     * 恢复播报
     */
    fun resume() {
        Log.d(TAG, "请求恢复播报")
        coroutineScope.launch {
            try {
                val synthesizer = speechSynthesizer ?: throw IllegalStateException("TTS未初始化")
                synthesizer.resume()
                Log.i(TAG, "播报已恢复")
                _ttsStateFlow.emit(TtsState.Resumed)
            } catch (e: Exception) {
                val errorMsg = "恢复失败：${e.message}"
                Log.e(TAG, errorMsg, e)
                _ttsStateFlow.emit(TtsState.Error(-6, errorMsg))
            }
        }
    }

    /**
     * 停止播报
     */
    fun stop() {
        Log.d(TAG, "请求停止播报")
        coroutineScope.launch {
            try {
                val synthesizer = speechSynthesizer ?: throw IllegalStateException("TTS未初始化")
                synthesizer.stop()
                Log.i(TAG, "播报已停止")
                _ttsStateFlow.emit(TtsState.Stopped)
            } catch (e: Exception) {
                val errorMsg = "停止失败：${e.message}"
                Log.e(TAG, errorMsg, e)
                _ttsStateFlow.emit(TtsState.Error(-7, errorMsg))
            }
        }
    }

    /**
     * 释放TTS资源（捕获异常，避免崩溃）
     */
    fun release() {
        Log.d(TAG, "请求释放TTS资源")
        // The next getInstance call creates a fresh instance with a live scope.
        synchronized(BaiduTtsManager) {
            // The identity check means release on a manager that was already replaced leaves the
            // newer singleton in place.
            if (instance === this) instance = null
        }
        // 用coroutineScope启动协程，确保异常在协程上下文捕获，不影响主线程
        coroutineScope.launch {
            // Once this coroutine cancels the scope, any later launch on it starts no work, so
            // speak, pause or observeTtsState on a released manager do nothing; a new manager must
            // be obtained from getInstance.
            try {
                // 步骤1：标记为未初始化，后续播报请求直接失败
                Log.d(TAG, "开始释放TTS资源")
                // Cleared first so any speak whose check runs after this point fails with -4
                // instead of reaching the engine being released.
                isInitialized = false

                // 步骤2：释放SDK实例
                speechSynthesizer?.let { synthesizer ->
                    synthesizer.release() // 调用SDK释放方法
                }

                // 步骤3：发送状态回调
                Log.i(TAG, "TTS实例已释放")
                // Emitted before the scope is cancelled because the observeTtsState collectors run
                // in this same scope and stop when it is cancelled.
                _ttsStateFlow.emit(TtsState.Released)

                // 主动取消协程作用域（避免后续协程误执行）
                coroutineScope.cancel()
                Log.i(TAG, "TTS资源释放完成，协程作用域已取消")

            } catch (e: CancellationException) {
                // 正常协程取消异常，无需处理，避免日志污染
                Log.i(TAG, "协程作用域已正常取消：${e.message}")
            } catch (e: Exception) {
                // 捕获所有异常，不向上传递（避免崩溃）
                val errorMsg = "释放失败：${e.message}"
                Log.e(TAG, errorMsg, e)


                // After cancel the scope is inactive, so Error(-8) is sent only when the failure
                // happened before cancellation, for example in synthesizer.release().
                if (coroutineScope.isActive) {
                    _ttsStateFlow.emit(TtsState.Error(-8, errorMsg))
                }
            }
        }
    }

    /**
     * 修改在线发音人（运行中生效）
     */
    fun setOnlineSpeaker(speaker: String) {
        // Changes only the speaker on the existing synthesizer; the value is passed on unchecked,
        // and the result is a Success naming the speaker or Error(-10).
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val synthesizer = speechSynthesizer ?: throw IllegalStateException("TTS未初始化")
                // 运行中修改发音人，用字符串值
                synthesizer.setParam(SpeechSynthesizer.PARAM_ONLINE_SPEAKER, speaker)
                val msg = "在线发音人已修改为：$speaker"
                Log.i(TAG, msg)
                _ttsStateFlow.emit(TtsState.Success(msg))
            } catch (e: Exception) {
                val errorMsg = "修改发音人失败：${e.message}"
                Log.e(TAG, errorMsg, e)
                _ttsStateFlow.emit(TtsState.Error(-10, errorMsg))
            }
        }
    }
    /**
     * Maps the SDK result to one state: null and detailCode 0 both count as success and emit
     * "<action>成功"; any nonzero detailCode becomes Error carrying that same code and the SDK's
     * detailMessage.
     */
    private suspend fun handleTtsError(error: ITtsError?, action: String) {
        if (error == null) {
            Log.d(TAG, "$action 操作无错误返回，执行成功")
            _ttsStateFlow.emit(TtsState.Success("${action}成功"))
            return
        }
        if (error.detailCode != 0) {
            // 有错误：发送Error状态，含错误码+描述
            val errorMsg = "$action 失败：${error.detailMessage}"
            Log.e(TAG, "$errorMsg（错误码：${error.detailCode}）")
            _ttsStateFlow.emit(TtsState.Error(error.detailCode, errorMsg))
            return
        }
        // 无错误：发送Success状态
        Log.i(TAG, "$action 成功")
        _ttsStateFlow.emit(TtsState.Success("${action}成功"))
    }


    /**
     * TTS回调监听器
     */
    private inner class TtsListener : SpeechSynthesizerListener {
        /**
         * Returns at once; each callback is turned into a state later in a coroutine on the
         * scope's main dispatcher, and callbacks arriving after release start no work because the
         * scope is cancelled.
         */
        override fun onSynthesizeResponse(response: SynthesizerResponse) {
            val synthesizeType = response.synthesizeType
            val sn = response.sn
            val instanceId = response.instanceId
            // Defaults to 0 when the response has no synthesizerData; it is logged for every
            // callback type but emitted only for PLAY_PROGRESS.
            val audioProgress = response.synthesizerData?.audioProgress ?: 0

            Log.d(TAG, "收到合成回调：\n→ 类型：${synthesizeType.name}\n→ sn：$sn\n→ instanceId：$instanceId\n→ 进度：$audioProgress%")

            coroutineScope.launch {
                when (synthesizeType) {
                    SynthesizerResponse.SynthesizeType.PLAY_START -> {
                        Log.i(TAG, "播报开始（sn：$sn）")
                        _ttsStateFlow.emit(TtsState.Success("播报开始"))
                    }
                    SynthesizerResponse.SynthesizeType.PLAY_PROGRESS -> {
                        Log.d(TAG, "播报进度更新：$audioProgress%（sn：$sn）")
                        _ttsStateFlow.emit(TtsState.Progress(audioProgress))
                    }
                    SynthesizerResponse.SynthesizeType.PLAY_FINISH -> {
                        Log.i(TAG, "播报完成（sn：$sn）")
                        _ttsStateFlow.emit(TtsState.Success("播报完成"))
                    }
                    // With no synthesizerError the state uses -10 and "未知错误", the same code
                    // setOnlineSpeaker uses for its own failures.
                    SynthesizerResponse.SynthesizeType.SYNTHESIZE_ERROR -> {
                        val synthesizerError = response.synthesizerError
                        val errorMsg = "合成错误：${synthesizerError?.description ?: "未知错误"}"
                        Log.e(TAG, "$errorMsg（sn：$sn，错误码：${synthesizerError?.code ?: -10}）")
                        _ttsStateFlow.emit(TtsState.Error(
                            code = synthesizerError?.code ?: -10,
                            message = errorMsg
                        ))
                    }
                    // Synthesis start and finish are only logged; observers see only playback
                    // start and finish, as Success states.
                    SynthesizerResponse.SynthesizeType.SYNTHESIZE_START -> {
                        Log.d(TAG, "合成开始（sn：$sn）")
                    }
                    SynthesizerResponse.SynthesizeType.SYNTHESIZE_FINISH -> {
                        Log.d(TAG, "合成完成（sn：$sn）")
                    }
                    // The total duration falls back to 0 ms when synthesizerData is missing.
                    SynthesizerResponse.SynthesizeType.AUDIO_INFO -> {
                        val allAudioMs = response.synthesizerData?.allAudioMs ?: 0
                        val msg = "音频信息：总时长=$allAudioMs ms（sn：$sn）"
                        Log.i(TAG, msg)
                        _ttsStateFlow.emit(TtsState.Success(msg))
                    }
                    else -> Log.w(TAG, "收到未知类型的合成回调：${synthesizeType.name}（sn：$sn）")
                }
            }
        }

    }

}
