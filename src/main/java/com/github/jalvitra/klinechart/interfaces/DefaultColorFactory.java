/*
 * Supplies the built-in palette. Each indicator getter returns a provider stored in a field,
 * created once per DefaultColorFactory instance, so repeated calls return the same provider
 * object. Most providers are anonymous classes that parse hex strings with Color.parseColor. The
 * moving-average, EMA and CCI providers are separate classes, and the MA one reads the static
 * getMaColors array. Static helpers expose the MA palette, another ordering of it and a default
 * line color without needing an instance.
 */
package com.github.jalvitra.klinechart.interfaces;

import android.graphics.Color;

import androidx.room.ssWsssWssw_2;
import androidx.room.ssWsswWwwW_2;

public class DefaultColorFactory implements ColorFactory {
    /**
     * Holds no state: each call parses its string again. Six-digit strings come out fully opaque,
     * and eight-digit strings give their alpha byte first.
     */
    private ChartFactory mChartFactory = new ChartFactory() {
        @Override
        public int backgroundColor() {
            return Color.parseColor("#FFFFFFFF");
        }

        @Override
        public int[] getCurrentPriceLineColor() {
            // Builds a new four-element array on each call. Element 0 equals getGreen's value and
            // elements 1 to 3 equal getRed's, so change them together.
            return new int[]{
                    Color.parseColor("#EE3B37"), Color.parseColor("#00AA3B"), Color.parseColor("#00AA3B"),
                    Color.parseColor("#00AA3B")
            };
        }


        @Override
        public int getTextColor() {
            // Alpha 0xAA, 170 of 255, makes this text partly transparent; the grid line below uses
            // alpha 0x11, 17 of 255.
            return Color.parseColor("#aa666666");
        }

        @Override
        public int getCurrentPriceTextColor() {
            return Color.parseColor("#FFFFFF");
        }

        @Override
        public int getSelectLintColor() {
            return Color.parseColor("#ff777777");
        }

        @Override
        public int selectBackgroundColor() {
            return Color.parseColor("#ff777777");
        }

        @Override
        public int getGridLineColor() {
            return Color.parseColor("#11666666");
        }

        @Override
        public int getGreen() {
            // Parses to 0xFFEE3B37, the same int getOrderBuyColor returns as a literal; likewise
            // getRed matches getOrderSellColor, so keep these pairs aligned.
            return Color.parseColor("#EE3B37");
        }

        @Override
        public int getRed() {
            return Color.parseColor("#00AA3B");
        }

        @Override
        public int getOpenCurrentColor() {
            // Written as a packed ARGB literal, which needs the leading 0xFF alpha byte; without
            // it the color would be fully transparent.
            return 0xFFFF671F;
        }

        @Override
        public int getOrderBuyColor() {
            return 0xFFEE3B37;
        }

        @Override
        public int getOrderSellColor() {
            return 0xFF00AA3B;
        }

    };

    /**
     * Reads the static getMaColors, so this provider and static callers share one source for the
     * MA palette.
     */
    private MaFactory defaultMaFactory = new ColorMaFactory();
    private EMaFactory defaultEMaFactory = new ssWsswWwwW_2();
    private BollFactory boll = new BollFactory() {
        @Override
        public int upper() {
            return Color.parseColor("#32CA3B");
        }

        @Override
        public int md() {
            return Color.parseColor("#F9C71B");
        }

        @Override
        public int lower() {
            return Color.parseColor("#8B46F7");
        }
    };

    private MacdFactory macd = new MacdFactory() {
        @Override
        public int dea() {
            return Color.parseColor("#2486E5");
        }

        @Override
        public int dif() {
            return Color.parseColor("#F77D08");
        }

        @Override
        public int macd() {
            return Color.parseColor("#32CA3B");
        }
    };
    private KdjFactory kdjFactory = new KdjFactory() {
        @Override
        public int k() {
            return Color.parseColor("#F77D08");
        }

        @Override
        public int d() {
            return Color.parseColor("#2486E5");
        }

        @Override
        public int j() {
            return Color.parseColor("#E970DC");
        }
    };
    private RsiFactory mRsiFactory = new RsiFactory() {
        @Override
        public int rsi1() {
            return Color.parseColor("#F9C71B");
        }

        @Override
        public int rsi2() {
            return Color.parseColor("#2486E5");
        }

        @Override
        public int rsi3() {
            return Color.parseColor("#E970DC");
        }
    };

    private WrFactory mWrFactory = new WrFactory() {
        @Override
        public int wr1() {
            return Color.parseColor("#8B46F7");
        }

        @Override
        public int wr2() {
            return Color.parseColor("#F77D08");
        }
    };

    private AtrFactory mAtrFactory = new AtrFactory() {
        @Override
        public int atr() {
            return Color.parseColor("#8B46F7");
        }

        @Override
        public int tr() {
            return Color.parseColor("#2486E5");
        }
    };

    private CciFactory mCciFactory = new ssWsssWssw_2();

    private TrixFactory mTrixFactory = new TrixFactory() {
        @Override
        public int getTrix() {
            return Color.parseColor("#32CA3B");
        }

        @Override
        public int getTrima() {
            return Color.parseColor("#F77D08");
        }
    };

    private DmaFactory mDmaFactory = new DmaFactory() {
        @Override
        public int ama() {
            return Color.parseColor("#32CA3B");
        }

        @Override
        public int dma() {
            return Color.parseColor("#2486E5");
        }
    };


    @Override
    public MaFactory getMaFactory() {
        return defaultMaFactory;
    }

    @Override
    public EMaFactory getEMaFactory() {
        return defaultEMaFactory;
    }

    public static int[] getMaColors() {
        // Returns a new eight-element array on each call. Every literal carries the FF alpha byte
        // explicitly.
        return new int[]{
                0xFFF9C71B, 0xFF8B46F7, 0xFF32CA3B, 0xFFE970DC, 0xFF646262, 0xFF2486E5, 0xFF00E2E2,
                0xFFF77D08
        };
    }

    public static int[] getMaColorsReversed() {
        // Holds the same eight colors as getMaColors in another order: 0xFFF77D08, last there,
        // comes first here, while 0xFF8B46F7 stays second.
        return new int[]{
                0xFFF77D08, 0xFF8B46F7, 0xFF00E2E2, 0xFFE970DC, 0xFF646262, 0xFFF9C71B, 0xFF32CA3B,
                0xFF2486E5
        };
    }

    @Override
    public ChartFactory getChartFactory() {
        return mChartFactory;
    }

    @Override
    public KdjFactory getKdjFactory() {
        return kdjFactory;
    }

    @Override
    public MacdFactory getMacdFactory() {
        return macd;
    }

    @Override
    public BollFactory getBollFactor() {
        return boll;
    }

    @Override
    public RsiFactory getRsiFactory() {
        return mRsiFactory;
    }

    @Override
    public WrFactory getWrFactory() {
        return mWrFactory;
    }

    @Override
    public AtrFactory getAtrFactory() {
        return mAtrFactory;
    }

    @Override
    public CciFactory getCciFactory() {
        return mCciFactory;
    }

    @Override
    public TrixFactory getTrixFactory() {
        return mTrixFactory;
    }

    @Override
    public DmaFactory getDmaFactory() {
        return mDmaFactory;
    }



    public static int getDefaultLineColor() {
        // Parses on each call and gives the same color as the Bollinger lower band, the first WR
        // line, the ATR line and getMaColors element 1.
        return Color.parseColor("#8B46F7");
    }


}
