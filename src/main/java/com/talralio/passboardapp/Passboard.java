/*
 * Sets up process-wide state when the application starts: it stores the application context in
 * ClipboardUtil and DrawableCache, opens PreferenceUtil's SharedPreferences, fills DrawableCache's
 * two icon maps, and then starts setup on the manager returned by ho2.e() with
 * TestDeviceConfigurator.instance as its listener. Each static is assigned only while still null,
 * so a value already set in the process is kept. The icon loads and the manager setup sit inside
 * one chain of 33 nested null checks on DrawableCache.appContext, so the setup runs only after
 * every icon is stored, and the first failed check ends onCreate by throwing.
 */
package com.talralio.passboardapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import app.util.ClipboardUtil;
import app.util.DrawableCache;
import app.util.PreferenceUtil;
import b.f.b.a.a.w.c;
import b.f.b.a.c.a;
import b.f.b.a.e.b_2;
import b.f.b.a.g.a.c0;
import b.f.b.a.g.a.fb;
import b.f.b.a.g.a.go2;
import b.f.b.a.g.a.ho2;
import b.f.b.a.g.a.io2;
import b.f.b.a.g.a.jl;
import b.f.b.a.g.a.jo2;
import b.f.b.a.g.a.m0;
import b.f.b.a.g.a.sl2;
import b.f.b.a.g.a.za;

import java.util.Map;
import java.util.Objects;

import p.o.c.i;

/**
 * Does its work in onCreate, which Android calls once per process on the declared Application
 * class before any activity, service or receiver is created, so the statics set here are ready for
 * those components.
 */
public final class Passboard extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored rather than an activity's, so the static fields never
        // keep a short-lived screen alive after it is destroyed.
        Context context = getApplicationContext();
        i.d(context, "applicationContext");
        i.e(context, "_context");
        // Only the first assignment sticks: if ClipboardUtil.context already holds a context, this
        // one is dropped.
        if (ClipboardUtil.context == null) {
            ClipboardUtil.context = context;
        }
        // Each helper gets its own getApplicationContext() result and its own null check, so one
        // helper already being set does not stop the others from being set.
        Context applicationContext = getApplicationContext();
        i.d(applicationContext, "applicationContext");
        i.e(applicationContext, "context");
        // The SharedPreferences object is fetched once and kept in a static; MODE_PRIVATE limits
        // the file to this app.
        if (PreferenceUtil.sharedPreferences == null) {
            // Settings are stored under the file name "SETTINGS_PREF", so renaming it would start
            // from empty settings.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("SETTINGS_PREF", Context.MODE_PRIVATE);
            i.d(sharedPreferences, "context.getSharedPrefere\u2026EF, Context.MODE_PRIVATE)");
            i.e(sharedPreferences, "<set-?>");
            PreferenceUtil.sharedPreferences = sharedPreferences;
        }
        Context applicationContext2 = getApplicationContext();
        i.d(applicationContext2, "applicationContext");
        i.e(applicationContext2, "_context");
        // From here on every icon step reads DrawableCache.appContext, not applicationContext2, so
        // if that static was set earlier in the process the icons are loaded through that earlier
        // context.
        if (DrawableCache.appContext == null) {
            DrawableCache.appContext = applicationContext2;
        }
        // Category and card-type icons go into drawables. Brand icons further down go into
        // brandDrawables.
        Map<String, Drawable> map = DrawableCache.drawables;
        // Each step re-reads the static appContext into a new local and checks that local for null
        // before calling getDrawable on it; the matching else for each check sits at the bottom of
        // the method in reverse order.
        Context context2 = DrawableCache.appContext;
        if (context2 != null) {
            // Keys are plain strings, so a lookup must match this spelling and case exactly;
            // putting a key that is already present replaces its earlier drawable.
            map.put("Business", context2.getDrawable(R.drawable.business));
            Map<String, Drawable> map2 = DrawableCache.drawables;
            Context context3 = DrawableCache.appContext;
            if (context3 != null) {
                // Context.getDrawable throws Resources.NotFoundException for an id with no
                // resource, which would leave every later icon and the manager setup undone.
                map2.put("Shopping", context3.getDrawable(R.drawable.shopping));
                Map<String, Drawable> map3 = DrawableCache.drawables;
                Context context4 = DrawableCache.appContext;
                if (context4 != null) {
                    // The order of these puts matters only when a step fails: it decides which
                    // keys are present at that point.
                    map3.put("Information", context4.getDrawable(R.drawable.information));
                    Map<String, Drawable> map4 = DrawableCache.drawables;
                    Context context5 = DrawableCache.appContext;
                    if (context5 != null) {
                        map4.put("Personal", context5.getDrawable(R.drawable.personal));
                        Map<String, Drawable> map5 = DrawableCache.drawables;
                        Context context6 = DrawableCache.appContext;
                        if (context6 != null) {
                            map5.put("Work", context6.getDrawable(R.drawable.work));
                            Map<String, Drawable> map6 = DrawableCache.drawables;
                            Context context7 = DrawableCache.appContext;
                            if (context7 != null) {
                                map6.put("Communication", context7.getDrawable(R.drawable.communication));
                                Map<String, Drawable> map7 = DrawableCache.drawables;
                                Context context8 = DrawableCache.appContext;
                                if (context8 != null) {
                                    map7.put("Travel", context8.getDrawable(R.drawable.travel));
                                    Map<String, Drawable> map8 = DrawableCache.drawables;
                                    Context context9 = DrawableCache.appContext;
                                    if (context9 != null) {
                                        // Key and resource names differ here: the Development key
                                        // gets the code drawable.
                                        map8.put("Development", context9.getDrawable(R.drawable.code));
                                        Map<String, Drawable> map9 = DrawableCache.drawables;
                                        Context context10 = DrawableCache.appContext;
                                        if (context10 != null) {
                                            map9.put("Banking", context10.getDrawable(R.drawable.banking));
                                            Map<String, Drawable> map10 = DrawableCache.drawables;
                                            Context context11 = DrawableCache.appContext;
                                            if (context11 != null) {
                                                map10.put("Education", context11.getDrawable(R.drawable.education));
                                                Map<String, Drawable> map11 = DrawableCache.drawables;
                                                Context context12 = DrawableCache.appContext;
                                                if (context12 != null) {
                                                    map11.put("Billing", context12.getDrawable(R.drawable.billing));
                                                    Map<String, Drawable> map12 = DrawableCache.drawables;
                                                    Context context13 = DrawableCache.appContext;
                                                    if (context13 != null) {
                                                        // Two keys share one resource: Other here and
                                                        // Default Category (Other) next both get
                                                        // circle_other, as two separate Drawable objects
                                                        // from two getDrawable calls.
                                                        map12.put("Other", context13.getDrawable(R.drawable.circle_other));
                                                        Map<String, Drawable> map13 = DrawableCache.drawables;
                                                        Context context14 = DrawableCache.appContext;
                                                        if (context14 != null) {
                                                            map13.put("Default Category (Other)", context14.getDrawable(R.drawable.circle_other));
                                                            Map<String, Drawable> map14 = DrawableCache.drawables;
                                                            Context context15 = DrawableCache.appContext;
                                                            if (context15 != null) {
                                                                // Card-type keys share the drawables map with the
                                                                // category keys, so a category named Other Card,
                                                                // Debit Card, Credit Card or Gift Card would take
                                                                // the same slot as the card icon.
                                                                map14.put("Other Card", context15.getDrawable(R.drawable.img_other_card));
                                                                Map<String, Drawable> map15 = DrawableCache.drawables;
                                                                Context context16 = DrawableCache.appContext;
                                                                if (context16 != null) {
                                                                    map15.put("Debit Card", context16.getDrawable(R.drawable.img_debit_card));
                                                                    Map<String, Drawable> map16 = DrawableCache.drawables;
                                                                    Context context17 = DrawableCache.appContext;
                                                                    if (context17 != null) {
                                                                        map16.put("Credit Card", context17.getDrawable(R.drawable.img_credit_card));
                                                                        Map<String, Drawable> map17 = DrawableCache.drawables;
                                                                        Context context18 = DrawableCache.appContext;
                                                                        if (context18 != null) {
                                                                            map17.put("Gift Card", context18.getDrawable(R.drawable.img_gift_card));
                                                                            // From here on, the keys are brand names and the
                                                                            // icons go into brandDrawables instead of drawables.
                                                                            Map<String, Drawable> map18 = DrawableCache.brandDrawables;
                                                                            Context context19 = DrawableCache.appContext;
                                                                            if (context19 != null) {
                                                                                // Brand keys live in the separate brandDrawables
                                                                                // map, so a brand name equal to a category name does
                                                                                // not collide with it.
                                                                                map18.put("Google", context19.getDrawable(R.drawable.google));
                                                                                Map<String, Drawable> map19 = DrawableCache.brandDrawables;
                                                                                Context context20 = DrawableCache.appContext;
                                                                                if (context20 != null) {
                                                                                    map19.put("Gmail", context20.getDrawable(R.drawable.gmail));
                                                                                    Map<String, Drawable> map20 = DrawableCache.brandDrawables;
                                                                                    Context context21 = DrawableCache.appContext;
                                                                                    if (context21 != null) {
                                                                                        map20.put("YouTube", context21.getDrawable(R.drawable.youtube));
                                                                                        Map<String, Drawable> map21 = DrawableCache.brandDrawables;
                                                                                        Context context22 = DrawableCache.appContext;
                                                                                        if (context22 != null) {
                                                                                            map21.put("Facebook", context22.getDrawable(R.drawable.facebook));
                                                                                            Map<String, Drawable> map22 = DrawableCache.brandDrawables;
                                                                                            Context context23 = DrawableCache.appContext;
                                                                                            if (context23 != null) {
                                                                                                map22.put("Twitter", context23.getDrawable(R.drawable.twitter));
                                                                                                Map<String, Drawable> map23 = DrawableCache.brandDrawables;
                                                                                                Context context24 = DrawableCache.appContext;
                                                                                                if (context24 != null) {
                                                                                                    map23.put("Twitch", context24.getDrawable(R.drawable.twitch));
                                                                                                    Map<String, Drawable> map24 = DrawableCache.brandDrawables;
                                                                                                    Context context25 = DrawableCache.appContext;
                                                                                                    if (context25 != null) {
                                                                                                        map24.put("Adobe", context25.getDrawable(R.drawable.adobe));
                                                                                                        Map<String, Drawable> map25 = DrawableCache.brandDrawables;
                                                                                                        Context context26 = DrawableCache.appContext;
                                                                                                        if (context26 != null) {
                                                                                                            map25.put("Amazon", context26.getDrawable(R.drawable.amazon));
                                                                                                            Map<String, Drawable> map26 = DrawableCache.brandDrawables;
                                                                                                            Context context27 = DrawableCache.appContext;
                                                                                                            if (context27 != null) {
                                                                                                                // This brand key is paired with the generic train
                                                                                                                // drawable rather than a resource of the same name.
                                                                                                                map26.put("IRCTC", context27.getDrawable(R.drawable.train));
                                                                                                                Map<String, Drawable> map27 = DrawableCache.brandDrawables;
                                                                                                                Context context28 = DrawableCache.appContext;
                                                                                                                if (context28 != null) {
                                                                                                                    map27.put("Instagram", context28.getDrawable(R.drawable.instagram));
                                                                                                                    Map<String, Drawable> map28 = DrawableCache.brandDrawables;
                                                                                                                    Context context29 = DrawableCache.appContext;
                                                                                                                    if (context29 != null) {
                                                                                                                        map28.put("Microsoft", context29.getDrawable(R.drawable.microsoft));
                                                                                                                        Map<String, Drawable> map29 = DrawableCache.brandDrawables;
                                                                                                                        Context context30 = DrawableCache.appContext;
                                                                                                                        if (context30 != null) {
                                                                                                                            map29.put("Uber", context30.getDrawable(R.drawable.uber));
                                                                                                                            Map<String, Drawable> map30 = DrawableCache.brandDrawables;
                                                                                                                            Context context31 = DrawableCache.appContext;
                                                                                                                            if (context31 != null) {
                                                                                                                                map30.put("Apple", context31.getDrawable(R.drawable.apple));
                                                                                                                                Map<String, Drawable> map31 = DrawableCache.brandDrawables;
                                                                                                                                Context context32 = DrawableCache.appContext;
                                                                                                                                if (context32 != null) {
                                                                                                                                    map31.put("PayTM", context32.getDrawable(R.drawable.paytm));
                                                                                                                                    Map<String, Drawable> map32 = DrawableCache.brandDrawables;
                                                                                                                                    Context context33 = DrawableCache.appContext;
                                                                                                                                    if (context33 != null) {
                                                                                                                                        map32.put("Paypal", context33.getDrawable(R.drawable.paypal));
                                                                                                                                        Map<String, Drawable> map33 = DrawableCache.brandDrawables;
                                                                                                                                        Context context34 = DrawableCache.appContext;
                                                                                                                                        if (context34 != null) {
                                                                                                                                            map33.put("Netflix", context34.getDrawable(R.drawable.netflix));
                                                                                                                                            // TestDeviceConfigurator.instance is the listener
                                                                                                                                            // handed to the manager; when its callback a(b_2)
                                                                                                                                            // runs, it replaces the manager's g with a
                                                                                                                                            // configuration holding two fixed ID strings.
                                                                                                                                            c listener = TestDeviceConfigurator.instance;
                                                                                                                                            // The manager's b_4 field serves as the lock for the
                                                                                                                                            // whole three-way choice below.
                                                                                                                                            ho2 manager = ho2.e();
                                                                                                                                            // Reads and writes of d, e and a_4 here happen while
                                                                                                                                            // holding b_4, so two threads cannot both find d
                                                                                                                                            // false and both run the setup;
                                                                                                                                            // TestDeviceConfigurator takes the same lock when it
                                                                                                                                            // swaps g.
                                                                                                                                            synchronized (manager.b_4) {
                                                                                                                                                // When d is already true, the listener is only
                                                                                                                                                // appended to a_4 and no setup step runs a second
                                                                                                                                                // time.
                                                                                                                                                if (manager.d) {
                                                                                                                                                    ho2.e().a_4.add(listener);
                                                                                                                                                } else if (manager.e) {
                                                                                                                                                    // When d is false but e is true, the listener is
                                                                                                                                                    // called at once, on this thread and still inside
                                                                                                                                                    // the lock, with the value of manager.a().
                                                                                                                                                    listener.a(manager.a());
                                                                                                                                                } else {
                                                                                                                                                    // d is set before any setup call and nothing here
                                                                                                                                                    // resets it, so even if a step below throws, any
                                                                                                                                                    // later call only queues its listener.
                                                                                                                                                    manager.d = true;
                                                                                                                                                    ho2.e().a_4.add(listener);
                                                                                                                                                    try {
                                                                                                                                                        // za.b is created only when null and then reused for
                                                                                                                                                        // the a(this, null) call.
                                                                                                                                                        if (za.b == null) {
                                                                                                                                                            za.b = new za();
                                                                                                                                                        }
                                                                                                                                                        za.b.a(this, null);
                                                                                                                                                        manager.d(this);
                                                                                                                                                        // manager.c is used with no null check across these
                                                                                                                                                        // four calls, so it must be non-null by now; a
                                                                                                                                                        // NullPointerException from it would escape, since
                                                                                                                                                        // the catch below takes only RemoteException.
                                                                                                                                                        manager.c.p1(manager.new a(null));
                                                                                                                                                        manager.c.H2(new fb());
                                                                                                                                                        manager.c.x0();
                                                                                                                                                        manager.c.R6(null, new b_2(new go2(manager, this)));
                                                                                                                                                        Objects.requireNonNull(manager.g);
                                                                                                                                                        Objects.requireNonNull(manager.g);
                                                                                                                                                        m0.a(this);
                                                                                                                                                        c0<Boolean> initFlag = m0.a3;
                                                                                                                                                        // Runs only when the boolean read through sl2.j.f
                                                                                                                                                        // for m0.a3 is false and manager.b() does not end in
                                                                                                                                                        // "0"; for example a b() value ending in "1" with
                                                                                                                                                        // the flag false logs the message, sets h and posts
                                                                                                                                                        // the jo2 task with the listener.
                                                                                                                                                        if (!sl2.j.f.a(initFlag).booleanValue() && !manager.b().endsWith("0")) {
                                                                                                                                                            a.o2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                                                                                                                                            manager.h = new io2(manager);
                                                                                                                                                            jl.b_4.post(new jo2(manager, listener));
                                                                                                                                                        }
                                                                                                                                                    } catch (RemoteException exception) {
                                                                                                                                                        // A RemoteException from any call in the try is
                                                                                                                                                        // logged and swallowed: d stays true and the
                                                                                                                                                        // listener stays on a_4, so onCreate still returns
                                                                                                                                                        // normally.
                                                                                                                                                        a.e2("MobileAdsSettingManager initialization failed", exception);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // Else of the context34 check: drawables holds all
                                                                                                                                            // 17 entries and brandDrawables 15 of its 16 when
                                                                                                                                            // throw null raises a NullPointerException, so the
                                                                                                                                            // last brand icon and the whole manager setup are
                                                                                                                                            // skipped.
                                                                                                                                            i.k("context");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Else of the context33 check: 17 drawables entries
                                                                                                                                        // and 14 brand entries are in place when this
                                                                                                                                        // throws, leaving two brand keys unset.
                                                                                                                                        i.k("context");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Else of the context32 check: the brand map stops
                                                                                                                                    // at 13 entries, three short of full, while
                                                                                                                                    // drawables is complete.
                                                                                                                                    i.k("context");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // Else of the context31 check: with 12 brand icons
                                                                                                                                // stored, the remaining four are never loaded.
                                                                                                                                i.k("context");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // Else of the context30 check: 11 brand entries,
                                                                                                                            // five missing, and none of the manager calls run
                                                                                                                            // from this point.
                                                                                                                            i.k("context");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Else of the context29 check: brandDrawables ends
                                                                                                                        // with 10 entries and drawables with its full 17.
                                                                                                                        i.k("context");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Else of the context28 check: the exception leaves
                                                                                                                    // 9 brand icons stored and 7 unloaded.
                                                                                                                    i.k("context");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Else of the context27 check: 8 brand icons are
                                                                                                                // stored, so exactly half of the brand map is
                                                                                                                // filled.
                                                                                                                i.k("context");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Else of the context26 check: 7 brand entries
                                                                                                            // exist, and a lookup of any of the remaining nine
                                                                                                            // brand keys finds nothing.
                                                                                                            i.k("context");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Else of the context25 check: 6 brand entries
                                                                                                        // stored, 10 left out.
                                                                                                        i.k("context");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Else of the context24 check: only 5 brand icons
                                                                                                    // reach the map before the throw.
                                                                                                    i.k("context");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                // Else of the context23 check: 4 brand entries in
                                                                                                // place, while the category and card icons are all
                                                                                                // present.
                                                                                                i.k("context");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            // Else of the context22 check: brandDrawables holds
                                                                                            // 3 entries.
                                                                                            i.k("context");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        // Else of the context21 check: 2 brand icons are
                                                                                        // stored when onCreate ends here.
                                                                                        i.k("context");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    // Else of the context20 check: just the first brand
                                                                                    // icon is stored.
                                                                                    i.k("context");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                // Else of the context19 check, the first in the
                                                                                // brand section: brandDrawables gets nothing from
                                                                                // this run while drawables already holds all 17
                                                                                // entries.
                                                                                i.k("context");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            // Else of the context18 check: drawables has 16 of
                                                                            // 17 entries, missing only the last card-type icon,
                                                                            // and no brand icon is loaded.
                                                                            i.k("context");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        // Else of the context17 check: drawables stops at 15
                                                                        // entries, with two card-type icons unloaded.
                                                                        i.k("context");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    // Else of the context16 check: 14 entries, so only
                                                                    // one card-type icon is present.
                                                                    i.k("context");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                // Else of the context15 check: all 13 category keys,
                                                                // including Default Category (Other), are present
                                                                // but no card-type key is.
                                                                i.k("context");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // Else of the context14 check: 12 entries, so Other
                                                            // is stored but Default Category (Other) is not.
                                                            i.k("context");
                                                            throw null;
                                                        }
                                                    } else {
                                                        // Else of the context13 check: 11 category icons, up
                                                        // to Billing, are stored.
                                                        i.k("context");
                                                        throw null;
                                                    }
                                                } else {
                                                    // Else of the context12 check: 10 entries, ending at
                                                    // Education.
                                                    i.k("context");
                                                    throw null;
                                                }
                                            } else {
                                                // Else of the context11 check: 9 entries, ending at
                                                // Banking.
                                                i.k("context");
                                                throw null;
                                            }
                                        } else {
                                            // Else of the context10 check: 8 entries, the last
                                            // being the Development key.
                                            i.k("context");
                                            throw null;
                                        }
                                    } else {
                                        // Else of the context9 check: 7 entries, ending at Travel.
                                        i.k("context");
                                        throw null;
                                    }
                                } else {
                                    // Else of the context8 check: 6 entries, ending at
                                    // Communication.
                                    i.k("context");
                                    throw null;
                                }
                            } else {
                                // Else of the context7 check: 5 entries, ending at Work.
                                i.k("context");
                                throw null;
                            }
                        } else {
                            // Else of the context6 check: 4 entries, ending at Personal.
                            i.k("context");
                            throw null;
                        }
                    } else {
                        // Else of the context5 check: 3 entries, ending at Information.
                        i.k("context");
                        throw null;
                    }
                } else {
                    // Else of the context4 check: Business and Shopping are the only 2 entries.
                    i.k("context");
                    throw null;
                }
            } else {
                // Else of the context3 check: only Business is stored.
                i.k("context");
                throw null;
            }
        } else {
            // Else of the first check, on context2: reached when DrawableCache.appContext is still
            // null after the assignment above, and then no icon at all is stored; an uncaught
            // exception from Application.onCreate stops the app process from starting.
            i.k("context");
            throw null;
        }
    }
}
