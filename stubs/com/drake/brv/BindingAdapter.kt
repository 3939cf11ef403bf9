// Stand-in for com.drake.brv (not served by any registry here): written from this project's callers;
// a real RecyclerView.Adapter (layout per model type, item bindings, clicks, checked state).
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout pickers for model classes, matched by the model's exact class (then by instanceof). */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout pickers for interfaces, matched by instanceof. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onBindBlock: (BindingViewHolder.() -> Unit)? = null
    private var onCheckedBlock: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickBlocks = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** Only one position can be checked at a time when true. */
    var singleMode = false
        set(value) {
            field = value
            if (value && checkedPosition.size > 1) {
                checkedPosition.drop(1).toList().forEach { setChecked(it, false) }
            }
        }

    @JvmName("setSingleModeValue")
    fun setSingleMode(value: Boolean) {
        singleMode = value
    }

    /** Positions (in models) currently checked. */
    val checkedPosition = mutableListOf<Int>()

    val checkedCount: Int get() = checkedPosition.size

    private var _models: MutableList<Any?>? = null

    /** The list shown. A MutableList is kept by reference, so callers may add to it and notify. */
    var models: List<Any?>?
        get() = _models
        set(value) {
            @Suppress("UNCHECKED_CAST")
            _models = when (value) {
                null -> null
                is ArrayList<*> -> value as MutableList<Any?>
                else -> ArrayList(value)
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    @JvmName("setModelsValue")
    fun setModels(value: List<Any?>?) {
        models = value
    }

    val modelCount: Int get() = _models?.size ?: 0

    /** Appends models (used by PageRefreshLayout when a later page arrives). */
    internal fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val current = _models
        if (current == null) {
            models = list
            return
        }
        val start = current.size
        current.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    // ---- types -------------------------------------------------------------------------------

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType(typeOf<M>(), M::class) { layout }
    }

    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        addType(typeOf<M>(), M::class, block as Any.(Int) -> Int)
    }

    @PublishedApi
    internal fun addType(type: KType, cls: KClass<*>, block: Any.(Int) -> Int) {
        if (cls.java.isInterface) interfacePool[type] = block else typePool[type] = block
    }

    private fun classOf(type: KType): Class<*>? = (type.classifier as? KClass<*>)?.javaObjectType

    private fun layoutFor(model: Any?, position: Int): Int {
        model ?: throw NullPointerException("BindingAdapter: model at $position is null")
        val cls = model.javaClass
        typePool.entries.firstOrNull { classOf(it.key) == cls }?.let { return it.value.invoke(model, position) }
        typePool.entries.firstOrNull { classOf(it.key)?.isInstance(model) == true }?.let { return it.value.invoke(model, position) }
        interfacePool.entries.firstOrNull { classOf(it.key)?.isInstance(model) == true }?.let { return it.value.invoke(model, position) }
        throw NoSuchElementException("BindingAdapter: no type added for ${cls.name} (position $position); call addType")
    }

    // ---- listeners ---------------------------------------------------------------------------

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBindBlock = block
    }

    /** Runs [block] when a view with one of [ids] inside an item is clicked; the argument is the view id. */
    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickBlocks[it] = block }
    }

    /** The same, for handlers taking the holder as a parameter: `onClick(R.id.x) { holder, viewId -> }`. */
    fun onClick(@IdRes id: Int, block: (holder: BindingViewHolder, viewId: Int) -> Unit) {
        clickBlocks[id] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onCheckedBlock = block
    }

    // ---- models and checked state -------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _models!![position] as M

    fun setChecked(position: Int, checked: Boolean) {
        if (position !in 0 until modelCount) return
        if (checkedPosition.contains(position) == checked) return
        if (checked) {
            if (singleMode) {
                checkedPosition.toList().forEach { setChecked(it, false) }
            }
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onCheckedBlock?.invoke(position, checked, checkedPosition.size == modelCount)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> {
        val list = _models ?: return emptyList()
        return checkedPosition.filter { it in list.indices }.map { list[it] as M }
    }

    // ---- RecyclerView.Adapter ----------------------------------------------------------------

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int = layoutFor(_models!![position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(_models!![position])
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        /** The adapter this holder belongs to. */
        val adapter: BindingAdapter = this@BindingAdapter

        /** The binding of the item view, made by getBinding() (callers may also set it themselves). */
        var viewBinding: ViewBinding? = null

        private var _model: Any? = null

        /** The model bound to this holder. */
        val model: Any?
            @JvmName("modelValue") get() = _model

        /** Position of the model in models (the adapter position, or the layout position while that is unknown). */
        val modelPosition: Int
            get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _model as M

        inline fun <reified B : ViewBinding> getBinding(): B {
            val current = viewBinding
            if (current is B) return current
            val made = makeBinding(B::class.java) as B
            viewBinding = made
            return made
        }

        /** Calls the binding class's static bind(View). */
        @PublishedApi
        internal fun makeBinding(cls: Class<*>): ViewBinding =
            staticBind(cls) ?: throw IllegalStateException("BindingAdapter: ${cls.name} has no static bind(View)")

        private fun staticBind(cls: Class<*>): ViewBinding? {
            val method = runCatching { cls.getMethod("bind", View::class.java) }.getOrNull() ?: return null
            if (!java.lang.reflect.Modifier.isStatic(method.modifiers)) return null
            return try {
                method.invoke(null, itemView) as? ViewBinding
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException ?: e
            }
        }

        internal fun bind(model: Any?) {
            _model = model
            clickBlocks.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { v ->
                    if (modelPosition != RecyclerView.NO_POSITION) block(this, v.id)
                }
            }
            onBindBlock?.invoke(this)
            (viewBinding as? androidx.databinding.ViewDataBinding)?.executePendingBindings()
        }
    }
}
