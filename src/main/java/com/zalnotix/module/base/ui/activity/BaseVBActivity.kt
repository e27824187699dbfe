/*
 * Base activity that finds its ViewBinding class among the generic arguments of its own class
 * hierarchy, inflates it by reflection and makes its root the content view. After that it runs
 * onDestroy3, onCreate3 and onResume3 in that order, all inside onCreate. attachBaseContext wraps
 * the context with LocaleHelper before any of this runs.
 */
package com.zalnotix.module.base.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.handlers.LocaleHelper
import mvp.base.MvpPresenter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVBActivity<VB : ViewBinding> : SuperActivity(), MvpPresenter,
    View.OnClickListener {
    lateinit var binding: VB

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // Calls the static inflate(LayoutInflater) of a generated ViewBinding class
        val inflate: (Class<VB>) -> VB = { bindingClass ->
            @Suppress("UNCHECKED_CAST")
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        }
        // Collect the parameterized superclasses up the hierarchy
        val parameterizedTypes = ArrayList<ParameterizedType>()
        // The walk starts at the concrete subclass, so the nearest parameterization is tried
        // first; for Main : BaseVBActivity<ActivityMainBinding>, the first entry is
        // BaseVBActivity<ActivityMainBinding>.
        var genericSuperclass: Type? = javaClass.genericSuperclass
        var superclass: Class<*>? = javaClass.superclass
        while (superclass != null) {
            if (genericSuperclass is ParameterizedType) {
                parameterizedTypes.add(genericSuperclass)
            }
            genericSuperclass = superclass.genericSuperclass
            superclass = superclass.superclass
        }
        for (parameterizedType in parameterizedTypes) {
            for (type in parameterizedType.actualTypeArguments) {
                // A type argument that is not a Class, such as a type variable, throws
                // ClassCastException, and a class lacking inflate(LayoutInflater) throws
                // NoSuchMethodException; either way the next argument is tried.
                val viewBinding = try {
                    @Suppress("UNCHECKED_CAST")
                    inflate(type as Class<VB>)
                } catch (e: NoSuchMethodException) {
                    continue
                } catch (e: ClassCastException) {
                    continue
                }
                // The first argument that inflates wins, and the return skips the throw below.
                binding = viewBinding
                setContentView(binding.root)
                onDestroy3()
                onCreate3()
                onResume3()
                return
            }
        }
        // Reached when no generic argument in the hierarchy is a class with a static
        // inflate(LayoutInflater).
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
