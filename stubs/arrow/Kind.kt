// Stand-in for outside code: the higher-kinded type, a value of type A under the kind tag F.
package arrow

interface Kind<out F, out A>
