package upo.jcu.math.stat;

import java.util.HashMap;
import java.util.Map;

import upo.jcu.math.MathUtils;
import upo.jcu.math.MatrixUtils;
import upo.jcu.utils.ArrayUtils;

/**
 * Utility class for commonly used multivariate statistics.<br>
 * Multivariate counterparts of the StatUtils methods.
 */
public class MultivariateStatUtils {

    /**
     * 
     * Concatenates the two linearized vectors, X and Y, elementwise to 
     * produce a new vector of integers. 
     * First, we iterate throughout the input vectors and we get each xy[i]
     * element of the joint vector. Second, we check if the map already holds the
     * xy[i] key. If so, this indicates there is a previous (XY) variable
     * with the same value so we recover this value. In the contrary case, we get the actual
     * index and we update the new value to the next. 
     * It is assumed that @param X and @param Y are arrays of the same dimension.  
     * 
     * @param X 
     * @param Y
     * @param A, the result of XY values
     * @return the number of resulting combination feature values
     * 
     */
    private static int concatenateFeatures(int[] X, int[] Y, int[] A) {
        // Codes are handed out in first-seen order, so they are dense, running from 0 to the
        // returned count minus 1, and the count can serve as a number of values. Example:
        // X={0,1,0} and Y={1,1,1} give the keys "0,1", "1,1" and "0,1", so A={0,1,0} and the
        // return value is 2. Y and A must be at least as long as X.
        Map<String, Integer> values = new HashMap<String, Integer>();
        int index = 0;
        for (int i = 0; i < X.length; i++) {
            // the separator keeps pairs such as (1,12) and (11,2) apart
            String key = "" + X[i] + "," + Y[i] + "";
            if (!values.containsKey(key)) {
                A[i] = index;
                values.put(key, index++);
            } else {
                // A repeated pair reuses the code it got on its first appearance.
                A[i] = values.get(key);
            }
        }
        // This is the number of distinct pairs. It never exceeds X.length, however large the value
        // counts of X and Y are, and empty input returns 0.
        return values.size();
    }

    /**
     * Joint entropy of X, Y and Z. X and Y are merged into one coded variable, which is then
     * paired with Z; only the value count of Z is passed on, since the merged variable brings its
     * own count.
     */
    public static double jointEntropy(int[] X, int nxvalues, int[] Y, int nyvalues, int[]Z, int nzvalues) throws Exception {
       
        // Global linearisation XY. Store this into a ndatapoints arrays and returns the number of combinations
        double sumMJE = 0;
        int[] XY = new int[X.length];
        int nXY = MultivariateStatUtils.concatenateFeatures(X, Y, XY); // get all the combinations XY
        sumMJE = StatUtils.jointEntropy(Z, nzvalues, XY, nXY);

        return sumMJE;
    }

    /**
     * Computes the joint entropy of the features (given in row vector form)
     *
     * @param tdataset, a nvariables x ndatapoints matrix
     * 
     * @param nvalues, the number of values of each variable
     * 
     * @return the joint entropy of all the row features
     * 
     */
    public static double jointEntropyForRowFeatures(int[][] tdataset, int[] nvalues) throws Exception {
        
        // nvalues is taken to hold one entry per row of tdataset, because the short cases count
        // nvalues while the loop counts rows.
        if (nvalues.length == 1) {
            return StatUtils.entropy(StatUtils.histogram(tdataset[0], nvalues[0]));
        }

        if (nvalues.length == 2) {
            return StatUtils.jointEntropy(tdataset[0], nvalues[0], tdataset[1], nvalues[1]);
        }
        double sumMJE = 0;

        // Global linearisation XY. Store this into a ndatapoints arrays and returns the number of combinations
        int[] XY = new int[tdataset[0].length];
        // Rows are folded into XY one at a time and re-coded each time, so nXY stays at most the
        // number of samples rather than the product of all the value counts.
        int nXY = concatenateFeatures(tdataset[0], tdataset[1], XY);
        for (int j = 2; j < tdataset.length; ++j) {
            // The entropy is taken before row j is folded in, so on the last row it pairs that row
            // with the combination of every earlier row and covers all of them.
            if (j == tdataset.length - 1) {
                sumMJE = StatUtils.jointEntropy(tdataset[j], nvalues[j], XY, nXY);
            }

            int[] A = new int[XY.length];
            nXY = concatenateFeatures(tdataset[j], XY, A);
            XY = A.clone();
        }

        return sumMJE;
    }

    public static double jointEntropyForRowFeatures(int[][] tdataset, int[] nvalues, int[] features) throws Exception {
       
        if (features.length == 1) {
            int feature = features[0];
            return StatUtils.entropy(StatUtils.histogram(tdataset[feature], nvalues[feature]));
        }

        if (features.length == 2) {
            int feature1 = features[0];
            int feature2 = features[1];
            return StatUtils.jointEntropy(tdataset[feature1], nvalues[feature1], tdataset[feature2], nvalues[feature2]);
        }
        
        int feature1 = features[0];
        int feature2 = features[1];
        double sumMJE = 0;

        // Global linearisation XY. Store this into a ndatapoints arrays and returns the number of combinations
        int[] XY = new int[tdataset[0].length];
        int nXY = -1;
        // When the first two features each have one value, their combination has one value too, so
        // the first row is copied as it stands instead of being re-coded.
        if ( nvalues[feature1]==1 && nvalues[feature2]==1) {
            nXY=1;
            XY= tdataset[feature1].clone();
        }else
            nXY = concatenateFeatures(tdataset[feature1], tdataset[feature2], XY);
        for (int j = 2; j < features.length; ++j) {
            int featurej = features[j];
            if (j == features.length - 1) {
                sumMJE = StatUtils.jointEntropy(tdataset[featurej], nvalues[featurej], XY, nXY);
            }

            int[] A = new int[XY.length];
            // A single-valued XY with a single-valued feature keeps XY and nXY unchanged.
            if ( nXY==1 && nvalues[featurej]==1  ) {
                nXY=1;
            } 
            else{
                nXY = concatenateFeatures(tdataset[featurej], XY, A);
                XY = A.clone();
            }
        }

        return sumMJE;
    }
    
    public static double jointEntropyForRowFeatures_backup(int[][] tdataset, int[] nvalues, int[] features) throws Exception {
        
        if (features.length == 1) {
            int feature = features[0];
            return StatUtils.entropy(StatUtils.histogram(tdataset[feature], nvalues[feature]));
        }

        if (features.length == 2) {
            int feature1 = features[0];
            int feature2 = features[1];
            return StatUtils.jointEntropy(tdataset[feature1], nvalues[feature1], tdataset[feature2], nvalues[feature2]);
        }
        
        int feature1 = features[0];
        int feature2 = features[1];
        double sumMJE = 0;

        // Global linearisation XY. Store this into a ndatapoints arrays and returns the number of combinations
        int[] XY = new int[tdataset[0].length];
        int nXY = concatenateFeatures(tdataset[feature1], tdataset[feature2], XY);
        for (int j = 2; j < features.length; ++j) {
            int featurej = features[j];
            if (j == features.length - 1) {
                sumMJE = StatUtils.jointEntropy(tdataset[featurej], nvalues[featurej], XY, nXY);
            }

            int[] A = new int[XY.length];
            nXY = concatenateFeatures(tdataset[featurej], XY, A);
            XY = A.clone();
        }

        return sumMJE;
    }

    /**
     *
     * Joint entropy of three variables
     */
    public static double jointEntropyForRowFeatures(int[] X, int nx, int[] Y, int ny, int[] Z, int nz) throws Exception {
        // Global linearisation XY. Store this into a ndatapoints arrays and returns the number of combinations
        int[] XY = new int[X.length];
        int nXY = concatenateFeatures(X, Y, XY);
        // Same result as jointEntropy(X, nx, Y, ny, Z, nz), except that the merged XY is passed as
        // the first argument.
        return StatUtils.jointEntropy(XY, nXY, Z, nz);
    }
    
    
    
    /**
     *
     * Computes the joint entropy of the features + Y.
     * 
     * @param tdataset, a nvariables x ndatapoints matrix
     * 
     * @param Y, the data set of class
     * 
     * @param nvaluesY, the number of values for Y
     *
     * @return the joint entropy of (X1,X2,...,Xn,Y)
     */
    public static double jointEntropyForRowFeatures(int[][] tdataset, int[] nvalues, int[] Y, int nvaluesY) throws Exception {
        if (nvalues.length == 1) {
            return StatUtils.jointEntropy(tdataset[0], nvalues[0], Y, nvaluesY);
        }

        if (nvalues.length == 2) {
            int[] XY = new int[Y.length];
            int nXY = concatenateFeatures(tdataset[0], tdataset[1], XY);
            double je = StatUtils.jointEntropy(Y, nvaluesY, XY, nXY);
            return je;
        } else {
            // Global linearisation XY. Store this into a ndatapoints arrays and returns the number of combinations
            int[] XY = new int[Y.length];
            int nXY = concatenateFeatures(tdataset[0], tdataset[1], XY);
            // Unlike the version without Y, all rows are folded first, and Y is paired once with
            // the finished combination after the loop.
            for (int j = 2; j < tdataset.length; ++j) {
                int[] A = new int[Y.length];
                nXY = concatenateFeatures(tdataset[j], XY, A);
                XY = A.clone();
            }

            double sumMJE = StatUtils.jointEntropy(Y, nvaluesY, XY, nXY);
            return sumMJE;
        }
    }
    
    
   

    /**
     *
     * Computes the joint entropy of the selected features (given in row vector form) and
     * Y
     *
     * @param tdataset, a nfeats x ndatapoints matrix
     *
     * @return the joint entropy of (X1,X2,...,Xn,Y)
     */
    public static double jointEntropyForRowFeatures(int[][] tdataset, int[] nvalues, int[] features, int[] Y, int nvaluesY) throws Exception {
       
        if (features.length == 1) {
            int feature = features[0];
            return StatUtils.jointEntropy(tdataset[feature], nvalues[feature], Y, nvaluesY);
        }

        if (features.length == 2) {
            int feature1 = features[0];
            int feature2 = features[1];
            int[] XY = new int[Y.length];
            int nXY = concatenateFeatures(tdataset[feature1], tdataset[feature2], XY);
            return StatUtils.jointEntropy(Y, nvaluesY, XY, nXY);
        } 

        int feature1 = features[0];
        int feature2 = features[1];
        
        // Global linearisation XY. Store this into a ndatapoints arrays and returns the number of combinations
        int[] XY = new int[Y.length];
        int nXY = concatenateFeatures(tdataset[feature1], tdataset[feature2], XY);
        // Each selected row is folded into XY; only the rows whose indices are named in features
        // are read.
        for (int j = 2; j < features.length; ++j) {
            int featurej = features[j];
            int[] A = new int[Y.length];
            nXY = concatenateFeatures(tdataset[featurej], XY, A);
            XY = A.clone();
        }

        double sumMJE = StatUtils.jointEntropy(Y, nvaluesY, XY, nXY);
        return sumMJE;
    }

   

    /**
     * Multivariate symmetrical uncertainty of the features plus Y, where n counts Y as one more
     * variable. With one feature, n is 2 and the factor is 2, so the value is
     * 2*(H(X)+H(Y)-H(X,Y))/(H(X)+H(Y)).
     */
    public static double symmetricalUncertainty(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);

        double sumHX1nY = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double Hf = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += Hf;
        }
        double n = features.length + 1;
        double num = sumHX1nY - HX1nY;
        double den = sumHX1nY;
        // A zero sum means every variable is constant, and 0 is returned instead of dividing by
        // zero.
        if (den == 0) {
            return 0;
        }

        return (n / (n - 1.0)) * (num / den);
    }

    public static double symmetricalUncertainty(int[][] tdata, int[] nvalues, int[] features) throws Exception {
        // One feature alone shares nothing with itself, and n = 1 would make n/(n-1) a division by
        // zero.
        if (features.length == 1) {
            return 0.0;
        }

        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);

        double sumHX1nY = 0;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double Hf = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += Hf;
        }
        // Here n counts only the features, as no Y is taken in.
        double n = features.length;
        double num = sumHX1nY - HX1nY;
        double den = sumHX1nY;
        if (den == 0) {
            return 0;
        }

        return (n / (n - 1.0)) * (num / den);
    }

    /**
     *
     * Mutual information of three variables
     */
    public static double mutualInformation(int[] X, int nx, int[] Y, int ny, int[] Z, int nz) throws Exception {

        double Hx = StatUtils.entropy(StatUtils.histogram(X, nx));
        double Hy = StatUtils.entropy(StatUtils.histogram(Y, ny));
        double Hz = StatUtils.entropy(StatUtils.histogram(Z, nz));

        double Hxy = StatUtils.jointEntropy(X, nx, Y, ny);
        double Hxz = StatUtils.jointEntropy(X, nx, Z, nz);
        double Hyz = StatUtils.jointEntropy(Y, ny, Z, nz);

        double Hxyz = MultivariateStatUtils.jointEntropy(X, nx, Y, ny, Z, nz);

        // This is inclusion-exclusion over the seven entropies. Unlike two-variable mutual
        // information, this three-way value can be negative.
        double I = Hx + Hy + Hz - Hxy - Hxz - Hyz + Hxyz;
        return I;
    }

    public static double symmetricalUncertaintyTilde(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);

        double sumHX1nY = HY;
        double maxH = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double Hf = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += Hf;
            //max
            maxH = maxH > Hf ? maxH : Hf;
        }
        double n = features.length + 1;
        double num = sumHX1nY - HX1nY;
        double den = sumHX1nY;

        // cMax is (n-1) times the largest single entropy among Y and the features. When all
        // entropies are 0, both den and cMax are 0 and the double divisions give NaN.
        double cMax = (n - 1) * maxH;

        double symmetricalUncertainty = (n / (n - 1.0)) * (num / den);

        return symmetricalUncertainty / cMax;
    }

    public static double symmetricalUncertaintyHat(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);

        double sumHX1nY = HY;
        double maxH = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double Hf = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += Hf;

            //get the maximum between H(Y) and the max value of H Xi
            maxH = maxH > Hf ? maxH : Hf;

        }
        double n = features.length + 1;
        double num = sumHX1nY - HX1nY;

        double cMax = (n - 1) * maxH;

        // There is no n/(n-1) factor here; the sum minus the joint entropy is divided by cMax
        // directly.
        return num / cMax;
    }


    public static double symmetricalUncertaintyHat(int[] x, int nvalues, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = StatUtils.jointEntropy(x, nvalues, YY, nvaluesY);
        double sumHX1nY = HY;
        double maxH = HY;
        
        double Hf = StatUtils.entropy(StatUtils.histogram(x, nvalues));
        sumHX1nY += Hf;

        //get the maximum between H(Y) and H(x)
        maxH = maxH > Hf ? maxH : Hf;

        
        // With one feature and Y, n is 2, so cMax is max(H(x), H(Y)) and the result is
        // I(x;Y)/max(H(x),H(Y)).
        double n = 2;
        double cMax = (n - 1) * maxH;
        return (sumHX1nY - HX1nY) / cMax;
    }



    public static double symmetricalUncertaintyHat(int[][] tdata, int[] nvalues, int[] features) throws Exception {

        double HX1n = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);

        double sumHX1n = 0;
        double maxH = 0;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double Hf = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1n += Hf;
            maxH = maxH > Hf ? maxH : Hf;
        }
        // With no Y, n is the number of features, so cMax is features.length - 1 times the
        // largest entropy; n stays at least 2, so a single feature still gives 0.
        double n = Math.max(features.length, 2);

        double cMax = (n - 1) * maxH;

        return (sumHX1n - HX1n) / cMax;
    }

    public static double symmetricalUncertaintyHatb(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);

        double sumHX1nY = HY;
        double minH = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double Hf = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += Hf;
            minH = minH < Hf ? minH : Hf;
        }
        double n = features.length + 1;

        // This uses the smallest entropy where symmetricalUncertaintyHat uses the largest. For a
        // non-negative numerator and a positive minimum, the result is therefore at least the Hat
        // value.
        double cMax = (n - 1) * minH;

        return (sumHX1nY - HX1nY) / cMax;
    }

    public static double symmetricalUncertaintyHatb(int[][] tdata, int[] nvalues, int[] features) throws Exception {

        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);

        double sumHX1nY = 0;
        // Starting at Double.MAX_VALUE lets the first feature's entropy replace it, whereas the
        // version with Y starts from H(Y).
        double minH = Double.MAX_VALUE;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double Hf = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += Hf;
            minH = minH < Hf ? minH : Hf;
        }
        double n = Math.max(features.length, 2);

        double cMax = (n - 1) * minH;

        return (sumHX1nY - HX1nY) / cMax;
    }

    /**
     * Normalized Total correlation with Y as the class label.
     */
    public static double totalCorrelationNormalized(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);

        double sumHX1nY = HY;
        double maxH = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += HXi;
            maxH = maxH > HXi ? maxH : HXi;
        }
        // Taking entropies in bits, N samples give a joint entropy of at most log2(N), so the
        // total correlation is at least sum - log2(N). cMin is that floor, clamped at 0. Example:
        // 8 samples and a sum of 3.5 give cMin = 0.5.
        double cMin = MathUtils.max(0.0, sumHX1nY - MathUtils.log2(YY.length));

        // The joint entropy is at least the largest single entropy, so sum - maxH bounds the total
        // correlation from above. Removing cMin from both the numerator and den maps the
        // attainable range onto 0 to 1.
        double den = sumHX1nY - maxH - cMin;
        if (den == 0) {
            return 0;
        }
        return (sumHX1nY - HX1nY - cMin) / den;
    }

    /**
     * Normalized Total correlation with Y as the class label.
     */
    public static double totalCorrelationNormalizedb(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);

        double sumHX1nY = HY;
        double maxH = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += HXi;
            maxH = maxH > HXi ? maxH : HXi;
        }
        // Unlike totalCorrelationNormalized, cMin is not clamped at 0, so it is negative when the
        // entropies sum to less than log2 of the sample count.
        double cMin = sumHX1nY - MathUtils.log2(YY.length);

        double den = sumHX1nY - maxH - cMin;
        if (den == 0) {
            return 0;
        }
        return (sumHX1nY - HX1nY - cMin) / den;
    }

    /**
     * Normalized Total correlation of the features plus Y, appended as an extra row.
     */
    public static double totalCorrelationNormalized2(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {

        //add the Y
        int[][] atdata = ArrayUtils.appendRow(tdata, YY);
        int[] anvalues = new int[nvalues.length + 1];
        System.arraycopy(nvalues, 0, anvalues, 0, nvalues.length);

        anvalues[anvalues.length - 1] = nvaluesY;
        int[] afeatures = new int[features.length + 1];
        System.arraycopy(features, 0, afeatures, 0, features.length);

        // Y is appended as the last row, so its index is atdata.length - 1. nvalues must have one
        // entry per row of tdata for nvaluesY to land at that same index.
        afeatures[afeatures.length - 1] = atdata.length - 1;

        return totalCorrelationNormalized(atdata, anvalues, afeatures);
    }

    public static double totalCorrelationNormalized(int[][] tdata, int[] nvalues, int[] features) throws Exception {

        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);

        double sumHX1nY = 0.0;
        double maxH = 0.0;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += HXi; // update whole entropy
            maxH = maxH > HXi ? maxH : HXi;
        }

        double cMin = MathUtils.max(0.0, sumHX1nY - MathUtils.log2(tdata[0].length));

        double den = sumHX1nY - maxH - cMin;
        if (den == 0) {
            return 0;
        }
        return (sumHX1nY - HX1nY - cMin) / den;
    }

    public static double totalCorrelationNormalizedb(int[][] tdata, int[] nvalues, int[] features) throws Exception {

        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);

        double sumHX1nY = 0.0;
        double maxH = 0.0;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += HXi; // update whole entropy
            maxH = maxH > HXi ? maxH : HXi;
        }

        // cMin is not clamped here, matching totalCorrelationNormalizedb with Y.
        double cMin = sumHX1nY - MathUtils.log2(tdata[0].length);
        double den = sumHX1nY - maxH - cMin;
        if (den == 0) {
            return 0;
        }
        return (sumHX1nY - HX1nY - cMin) / den;
    }

    /**
     * Normalized Total Correlation of two variables.
     */
    public static double totalCorrelationNormalized(int X[], int nvaluesX, int Y[], int nvaluesY) throws Exception {
        double HX = StatUtils.entropy(StatUtils.histogram(X, nvaluesX));
        double HY = StatUtils.entropy(StatUtils.histogram(Y, nvaluesY));

        double HXY = StatUtils.jointEntropy(X, nvaluesX, Y, nvaluesY);

        double sumHXY = HX + HY;
        double maxH = MathUtils.max(HX, HY);

        // Example: with H(X)=1, H(Y)=1 and 4 samples, cMin = max(0, 2 - 2) = 0 and den = 1, so the
        // result is 2 - H(X,Y).
        double cMin = MathUtils.max(0.0, sumHXY - MathUtils.log2(Y.length));

        double den = sumHXY - maxH - cMin;

        if (den == 0) {
            return 0;
        }

        return (sumHXY - HXY - cMin) / den;
    }

    /**
     * Total Correlation of the features and Y.
     */
    public static double totalCorrelation(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);
        double sumHX1nY = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += HXi;
        }
        // This is unnormalised: the sum of the single entropies, Y included, minus their joint
        // entropy. It is 0 when the variables are independent in the sample.
        return sumHX1nY - HX1nY;
    }

    /**
     * Normalized Total Correlation with Y as the class label.
     */
    public static double totalCorrelation_backup(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {
        double HY = StatUtils.entropy(StatUtils.histogram(YY, nvaluesY));
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features, YY, nvaluesY);

        double sumHX1nY = HY;
        double maxH = HY;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += HXi;
            maxH = maxH > HXi ? maxH : HXi;
        }
        double cMin = MathUtils.max(0.0, sumHX1nY - MathUtils.log2(YY.length));

        double den = sumHX1nY - maxH - cMin;
        if (den == 0) {
            return 0;
        }
        return (sumHX1nY - HX1nY - cMin) / den;
    }

    /**
     * Total correlation of the features plus Y, appended as an extra row.
     */
    public static double totalCorrelation2(int[][] tdata, int[] nvalues, int[] features, int[] YY, int nvaluesY) throws Exception {

        //add the Y
        int[][] atdata = ArrayUtils.appendRow(tdata, YY);
        int[] anvalues = new int[nvalues.length + 1];
        System.arraycopy(nvalues, 0, anvalues, 0, nvalues.length);

        anvalues[anvalues.length - 1] = nvaluesY;
        int[] afeatures = new int[features.length + 1];
        System.arraycopy(features, 0, afeatures, 0, features.length);

        // Y becomes the last row of atdata, and its index is added to the selected features so
        // that it enters the total correlation.
        afeatures[afeatures.length - 1] = atdata.length - 1;

        return totalCorrelation(atdata, anvalues, afeatures);
    }

    /**
     * The Total Correlation of the features: the sum of their entropies
     * minus their joint entropy.
     */
    public static double totalCorrelation(int[][] tdata, int[] nvalues, int[] features) throws Exception {

        double HX1n = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);
        double sumHX1n = 0.0;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1n += HXi; // update whole entropy
        }
        return sumHX1n - HX1n;
    }

    public static double totalCorrelationDual(int[][] tdata, int[] nvalues, int[] features) throws Exception {

        double HX1n = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);
        double sumHX1n = 0.0;
        // At least two features are needed. An empty features array makes this size -1 and throws
        // NegativeArraySizeException.
        int[] sfeatures = new int[features.length - 1];
        //start with all the features but the first one
        for (int i = 0; i < sfeatures.length; ++i) {
            sfeatures[i] = features[i + 1];
        }
        //each pass leaves out a different feature
        for (int i = 0; i < features.length; ++i) {
            // Pass i leaves out features[i]. Example with features {a,b,c}: pass 0 uses {b,c};
            // slot 0 then takes a, giving {a,c} for pass 1; slot 1 then takes b, giving {a,b} for
            // pass 2.
            double HX1in = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, sfeatures);
            sumHX1n += HX1in; // update whole entropy

            // The last pass needs no update, and sfeatures has no slot features.length - 1.
            if (i < features.length - 1) {
                sfeatures[i] = features[i];
            }
        }
        // Dual total correlation is the leave-one-out joint entropies summed, minus (n-1) times
        // the full joint entropy.
        return sumHX1n - (features.length - 1) * HX1n;
    }

    public static double totalCorrelationDualNormalized(int[][] tdata, int[] nvalues, int[] features) throws Exception {

        double HX1n = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);
        double sumHX1n = 0.0;
        int[] sfeatures = new int[features.length - 1];
        //start with all the features but the first one
        for (int i = 0; i < sfeatures.length; ++i) {
            sfeatures[i] = features[i + 1];
        }
        //each pass leaves out a different feature
        for (int i = 0; i < features.length; ++i) {
            double HX1in = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, sfeatures);
            sumHX1n += HX1in; // update whole entropy

            if (i < features.length - 1) {
                sfeatures[i] = features[i];
            }
        }

        // A joint entropy of 0 makes this a floating-point division by zero, which gives NaN or
        // infinity rather than an exception.
        return (sumHX1n - (features.length - 1) * HX1n) / HX1n;
    }

    public static double totalCorrelation_backup(int[][] tdata, int[] nvalues, int[] features) throws Exception {
        double HX1nY = MultivariateStatUtils.jointEntropyForRowFeatures(tdata, nvalues, features);
        double sumHX1nY = 0.0;
        double maxH = 0.0;
        for (int i = 0; i < features.length; ++i) {
            int f = features[i];
            double HXi = StatUtils.entropy(StatUtils.histogram(tdata[f], nvalues[f]));
            sumHX1nY += HXi; // update whole entropy
            maxH = maxH > HXi ? maxH : HXi;
        }
        double cMin = MathUtils.max(0.0, sumHX1nY - MathUtils.log2(tdata[0].length));
        return (sumHX1nY - HX1nY - cMin) / (sumHX1nY - maxH - cMin);
    }

    public static double totalCorrelation(int X[], int nvaluesX, int Y[], int nvaluesY) throws Exception {
        // TC ( X ; Y ) = H( X ) + H( Y ) - H( X , Y )

        double HX = StatUtils.entropy(StatUtils.histogram(X, nvaluesX));
        double HY = StatUtils.entropy(StatUtils.histogram(Y, nvaluesY));
        double HXY = StatUtils.jointEntropy(X, nvaluesX, Y, nvaluesY);
        double sumHXY = HX + HY;

        return sumHXY - HXY;
    }

    //CONDITIONAL MUTUAL INFORMATION
    //-------------------------------
    public static double conditionalMutualInformation(int[] X, int nvaluesX, int[] Y, int nvaluesY, int[] Z, int nvaluesZ) throws Exception {
        // I( x ; y | z ) = H( x | z ) + H( y | z ) - H ( x , y , z ) + H ( z )
        double Hxcz = StatUtils.conditionalEntropy(X, nvaluesX, Z, nvaluesZ);
        double Hxyz = MultivariateStatUtils.jointEntropy(X, nvaluesX, Y, nvaluesY, Z, nvaluesZ);
        double Hycz = StatUtils.conditionalEntropy(Y, nvaluesY, Z, nvaluesZ);
        int[] histogram = StatUtils.histogram(Z, nvaluesZ);
        double Hz = StatUtils.entropy(histogram);
        // H(x|z)+H(y|z)-H(x,y,z)+H(z) equals H(x|z)+H(y|z)-H(x,y|z), since H(x,y|z) = H(x,y,z) -
        // H(z).
        return Hxcz - Hxyz + Hycz + Hz;
    }

    /**
     * Conditional mutual information from H( x | z ), H( x , y , z ) and H( y , z )
     */
    public static double conditionalMutualInformationV2(int[] X, int nvaluesX, int[] Y, int nvaluesY, int[] Z, int nvaluesZ) throws Exception {
        double Hxcz = StatUtils.conditionalEntropy(X, nvaluesX, Z, nvaluesZ);
        double Hxyz = MultivariateStatUtils.jointEntropy(X, nvaluesX, Y, nvaluesY, Z, nvaluesZ);
        double Hyz = StatUtils.jointEntropy(Y, nvaluesY, Z, nvaluesZ);
        // H(y|z)+H(z) is folded into H(y,z), so this equals conditionalMutualInformation.
        return Hxcz - Hxyz + Hyz;
    }

    /**
     *
     * Uses the chain rule H( c|b ) = H( cb ) - H( b )
     */
    public static double conditionalMutualInformationV3(int[] X, int nvaluesX, int[] Y, int nvaluesY, int[] Z, int nvaluesZ) throws Exception {
        double Hxz = StatUtils.jointEntropy(X, nvaluesX, Z, nvaluesZ);
        double Hz = StatUtils.entropy(Z, nvaluesZ);
        // Same as conditionalMutualInformationV2, except that H(x|z) is built from joint and
        // single entropies instead of StatUtils.conditionalEntropy.
        double Hxcz = Hxz - Hz;
        double Hxyz = MultivariateStatUtils.jointEntropy(X, nvaluesX, Y, nvaluesY, Z, nvaluesZ);
        double Hyz = StatUtils.jointEntropy(Y, nvaluesY, Z, nvaluesZ);
        return Hxcz - Hxyz + Hyz;
    }
    
    public static void main(String[] args) throws Exception {
        int[][] arr = {{0, 1}, {1, 2}};
        int[] v = {2, 3};
        int[][] varr = ArrayUtils.appendRow(arr, v);
        System.out.println(ArrayUtils.toString(varr));

        int[][] data = {
            {0, 0, 0},
            {0, 0, 0},
            {0, 0, 1},
            {0, 1, 0},
            {0, 1, 1},
            {1, 0, 0},
            {1, 0, 1},
            {1, 1, 0}
        };

        // data holds one sample per row, and transposing gives the one-row-per-variable layout the
        // methods expect.
        int[][] tdata = MatrixUtils.transpose(data);

        int[] X = tdata[0];
        int[] Y = tdata[1];
        int[] Z = tdata[2];

        // The 8 rows hold 7 distinct patterns, with 000 appearing twice. Taken in bits, H =
        // 2*(1/4) + 6*(3/8) = 2.75, and both lines compute this same joint entropy.
        System.out.println("H(X1,X2,X3): " + MultivariateStatUtils.jointEntropyForRowFeatures(tdata, new int[]{2, 2, 2}));
        System.out.println("H(X1,X2,X3): " + MultivariateStatUtils.jointEntropy(tdata[0], 2, tdata[1], 2, tdata[2], 2));

        System.out.println("I(X1,X2|X3): " + MultivariateStatUtils.conditionalMutualInformation(X, 2, Y, 2, Z, 2));
        System.out.println("I(X1,X2|X3): " + MultivariateStatUtils.conditionalMutualInformationV2(X, 2, Y, 2, Z, 2));
        System.out.println("I(X1,X2|X3): " + MultivariateStatUtils.conditionalMutualInformationV3(X, 2, Y, 2, Z, 2));

        System.out.println("\nTC(X1,X2,X3): " + MultivariateStatUtils.totalCorrelation(tdata, new int[]{2, 2, 2}, new int[]{0, 1, 2}));
        System.out.println("TCN(X1,X2,X3): " + MultivariateStatUtils.totalCorrelationNormalized(tdata, new int[]{2, 2, 2}, new int[]{0, 1, 2}));
        System.out.println("DTC(X1:3): " + MultivariateStatUtils.totalCorrelationDual(tdata, new int[]{2, 2, 2}, new int[]{0, 1, 2}));
        System.out.println("DTCN(X1:3): " + MultivariateStatUtils.totalCorrelationDualNormalized(tdata, new int[]{2, 2, 2}, new int[]{0, 1, 2}));

    }

}
