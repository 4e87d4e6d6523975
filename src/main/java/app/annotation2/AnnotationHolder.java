/*
 * Declares fifteen empty marker annotations nested in one holder class. None of them has members,
 * so each is applied bare, for example @AnnotationHolder.MarkerOne.
 */
package app.annotation2;

public class AnnotationHolder {

    public @interface MarkerOne {

    }

    public @interface MarkerTwo {

    }

    public @interface MarkerThree {

    }

    public @interface MarkerFour {

    }

    public @interface MarkerFive {

    }

    public @interface MarkerSix {

    }

    public @interface MarkerSeven {

    }

    public @interface MarkerEight {

    }

    public @interface MarkerNine {

    }

    public @interface MarkerTen {

    }

    public @interface MarkerEleven {

    }

    public @interface MarkerTwelve {

    }

    public @interface MarkerThirteen {

    }

    public @interface MarkerFourteen {

    }

    public @interface MarkerFifteen {

    }
}
